/*
 * Room entity that records a saved gym reference by its gymId, with the save date stored as a
 * plain String, and that can also be parcelled by hand. writeToParcel and createFromParcel must
 * keep the same field order: id, gymId, then savedDate.
 */
package com.dalbetia.app.model.gym

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class GymSave (
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val gymId: Int = 0,
    val savedDate: String): Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gymId)
        parcel.writeString(savedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GymSave> {
        /**
         * The !! assumes a non-null string; writeToParcel writes savedDate, a non-null String, in
         * that slot.
         */
        override fun createFromParcel(parcel: Parcel): GymSave {
            return GymSave(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GymSave?> {
            return arrayOfNulls(size)
        }
    }

}
