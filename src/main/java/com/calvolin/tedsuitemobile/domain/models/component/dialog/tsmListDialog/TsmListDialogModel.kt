/*
 * Carries the settings of a list-selection dialog (title, items, selection flags, optional minimum
 * and maximum counts, pre-selected items) and flattens them to a Parcel and back. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order. Each list is
 * written with its size first, and each nullable Int with a 0/1 presence flag first. Reading gives
 * back a TsmListDialogModel<*>, because the element type cannot be recovered from the parcel.
 */
package com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmListDialog

import android.os.Parcel
import android.os.Parcelable
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmListDialogType

data class TsmListDialogModel<T : Parcelable>(
    val title: String,
    val items: List<T>,
    val isMultiSelect: Boolean = false,
    val showSelectAll: Boolean = false,
    val showConfirmButtons: Boolean = true,
    val dialogType: TsmListDialogType = TsmListDialogType.SINGLE_SELECT,
    val minSelection: Int? = null,
    val maxSelection: Int? = null,
    val preSelectedItems: List<T> = emptyList()
) : Parcelable {
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach { item ->
            parcel.writeParcelable(item, flags)
        }
        parcel.writeInt(if (isMultiSelect) 1 else 0)
        parcel.writeInt(if (showSelectAll) 1 else 0)
        parcel.writeInt(if (showConfirmButtons) 1 else 0)
        // The enum is stored by its name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when older parcels are read.
        parcel.writeString(dialogType.name)
        // Writes a presence flag and then the value only if it is set: minSelection = 2 writes 1
        // followed by 2, while null writes just 0.
        parcel.writeInt(minSelection?.let { 1 } ?: 0)
        minSelection?.let { parcel.writeInt(it) }
        parcel.writeInt(maxSelection?.let { 1 } ?: 0)
        maxSelection?.let { parcel.writeInt(it) }
        parcel.writeInt(preSelectedItems.size)
        preSelectedItems.forEach { item ->
            parcel.writeParcelable(item, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Declared as the companion object named CREATOR, which is the name Parcelable reconstruction
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<TsmListDialogModel<*>> {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        override fun createFromParcel(parcel: Parcel): TsmListDialogModel<*> {
            val title = parcel.readString()!!
            val itemsSize = parcel.readInt()
            // Reads exactly itemsSize entries in their written order, loading each one with this
            // class's class loader.
            val items = List(itemsSize) {
                parcel.readParcelable<Parcelable>(TsmListDialogModel::class.java.classLoader)
            } as List<Parcelable>
            val isMultiSelect = parcel.readInt() != 0
            val showSelectAll = parcel.readInt() != 0
            val showConfirmButtons = parcel.readInt() != 0
            val dialogType = TsmListDialogType.valueOf(parcel.readString()!!)
            val minSelection = if (parcel.readInt() != 0) parcel.readInt() else null
            val maxSelection = if (parcel.readInt() != 0) parcel.readInt() else null
            val preSelectedSize = parcel.readInt()
            val preSelectedItems = List(preSelectedSize) {
                parcel.readParcelable<Parcelable>(TsmListDialogModel::class.java.classLoader)
            } as List<Parcelable>
            
            return TsmListDialogModel(
                title = title,
                items = items,
                isMultiSelect = isMultiSelect,
                showSelectAll = showSelectAll,
                showConfirmButtons = showConfirmButtons,
                dialogType = dialogType,
                minSelection = minSelection,
                maxSelection = maxSelection,
                preSelectedItems = preSelectedItems
            )
        }

        override fun newArray(size: Int): Array<TsmListDialogModel<*>?> = arrayOfNulls(size)
    }
}
