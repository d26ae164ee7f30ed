/*
 * Parent rows are stored by Room and also sent between Android components by hand-written
 * Parcelable code. writeToParcel writes the six fields in declaration order, and CREATOR rebuilds
 * a Parent by reading them back in that same order, so the two must always change together. The
 * companion also offers init, which builds a blank instance.
 */
package com.dalbetia.app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room stores this class in table parent. With autoGenerate set, an id of 0 lets Room assign a
 * new key on insert.
 */
@Entity(tableName = "parent")
data class Parent(
        @PrimaryKey(autoGenerate = true) var id: Int = 0,
        @ColumnInfo(name = "fullName")
        val fullName: String,
        @ColumnInfo(name = "dob")
        val dob: String,
        @ColumnInfo(name = "postpartumDate")
        val postpartumDate: String,
        @ColumnInfo(name = "postpartumTime")
        val postpartumTime: String,
        @ColumnInfo(name = "childCount")
        val childCount: Int
) : Serializable, Parcelable {
        /**
         * Each write here has a matching read in createFromParcel at the same position, so any
         * added field needs both.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)
                parcel.writeString(fullName)
                parcel.writeString(dob)
                parcel.writeString(postpartumDate)
                parcel.writeString(postpartumTime)
                parcel.writeInt(childCount)
        }

        /**
         * Returning 0 marks that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Parent> {
                        override fun createFromParcel(parcel: Parcel): Parent {
                                // Each !! throws NullPointerException if a string slot was read
                                // back as null.
                                return Parent(
                                        parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<Parent?> {
                                return arrayOfNulls(size)
                        }
                }

                /**
                 * Builds a Parent with id and childCount 0 and every text field blank.
                 */
                fun init() : Parent {
                        return Parent( 0, "", "", "", "", 0)
                }
        }
}
