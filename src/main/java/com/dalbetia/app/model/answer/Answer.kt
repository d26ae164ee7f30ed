/*
 * Holds one Boolean response to a question as a Room row, and can be passed between Android
 * components as either a Serializable or a Parcelable.
 */
package com.dalbetia.app.model.answer

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * With autoGenerate, the default id of 0 tells Room to assign the key on insert.
 */
@Entity
class Answer(@PrimaryKey(autoGenerate = true) val id: Int = 0, val questionId: Int, val answer: Boolean) : Serializable, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The Boolean arrives as an int, and
     * any nonzero value becomes true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(questionId)
        parcel.writeInt(if (answer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            return Answer(parcel)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }

}
