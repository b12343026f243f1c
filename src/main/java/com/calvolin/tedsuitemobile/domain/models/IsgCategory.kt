/*
 * Makes an id-and-name category Parcelable so it can travel through Android Parcels, writing and
 * reading the fields in one fixed order.
 */
package com.calvolin.tedsuitemobile.domain.models

import android.os.Parcel
import android.os.Parcelable

data class IsgCategory(
    val id: Int,
    val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<IsgCategory> {
        /**
         * Reads id then name, matching writeToParcel's order; a null name throws here.
         */
        override fun createFromParcel(parcel: Parcel): IsgCategory {
            return IsgCategory(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IsgCategory?> {
            return arrayOfNulls(size)
        }
    }
}
