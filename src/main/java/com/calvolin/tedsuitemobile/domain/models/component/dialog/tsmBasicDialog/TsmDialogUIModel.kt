/*
 * Holds a dialog's icon, texts and button setup, and makes it Parcelable by hand so it can be
 * written to and restored from a Parcel. writeToParcel and createFromParcel must handle the same
 * fields in the same order, so adding or reordering a property means changing both.
 */
package com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog

import android.os.Parcel
import android.os.Parcelable
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode

data class TsmDialogUIModel(
    val iconRes: Int,
    val iconBackgroundRes: Int? = null,
    val iconBackgroundColor: Int = R.attr.color_botnav_iconbg,
    val headerText: String,
    val contentText: String,
    val showProgress: Boolean = false,
    val buttonMode: TsmButtonMode = TsmButtonMode.NONE,
    val positiveButtonText: String = "Evet",
    val negativeButtonText: String = "Hayır",
    val singleButtonText: String = "Devam Et",
    val isAnimationDrawable: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(iconRes)
        // Nullable value: presence flag, followed by the value when present
        if (iconBackgroundRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconBackgroundRes)
        }
        parcel.writeInt(iconBackgroundColor)
        parcel.writeString(headerText)
        parcel.writeString(contentText)
        // Booleans are stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (showProgress) 1 else 0)
        // The enum is stored by name. valueOf throws if the name no longer matches a TsmButtonMode
        // constant, for example after a rename.
        parcel.writeString(buttonMode.name)
        parcel.writeString(positiveButtonText)
        parcel.writeString(negativeButtonText)
        parcel.writeString(singleButtonText)
        parcel.writeInt(if (isAnimationDrawable) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Android looks up this creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<TsmDialogUIModel> {
        override fun createFromParcel(parcel: Parcel): TsmDialogUIModel = TsmDialogUIModel(
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            TsmButtonMode.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<TsmDialogUIModel?> = arrayOfNulls(size)
    }
}
