/*
 * Domain channel that implements Parcelable by hand so it can be passed in Android Bundles and
 * Intents; when shown as text, it is just its name.
 */
package com.calvolin.tedsuitemobile.domain.models

import android.os.Parcel
import android.os.Parcelable

data class Channel(val id: Int, val name: String, val extensionType: Int, val extensionTypeName: String) : Parcelable {
    // Only the name is shown when a channel is rendered as text
    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written as id, name, extensionType, extensionTypeName, and createFromParcel
     * must read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeInt(extensionType)
        dest.writeString(extensionTypeName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(parcel: Parcel): Channel{
                val id = parcel.readInt()
                val name = parcel.readString()
                val extensionType=parcel.readInt()
                val extensionTypeName=parcel.readString()
                // The non-null assertions throw if either string comes back null; values written
                // by writeToParcel come from non-null properties.
                return Channel(id,name!!,extensionType,extensionTypeName!!)
            }

            override fun newArray(size: Int): Array<Channel?> {
                return arrayOfNulls(size)
            }

        }
    }
}
