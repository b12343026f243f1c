/*
 * Toggles one position in a shared multi-select list of item positions, relabels the select-all
 * button depending on whether every item is now selected, and redraws the whole list.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class SelectionDialogItemClick(
    private val selectedItems: MutableList<Int>,
    private val items: List<String>,
    private val btnSelectAll: TextView,
    private val rvDialogItems: RecyclerView
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (selectedItems.contains(position)) {
            // With an Int list this removes the value equal to position, not the element at that
            // index.
            selectedItems.remove(position)
        } else {
            selectedItems.add(position)
        }
        // Update button text based on the number of selected items
        if (selectedItems.size == items.size) {
            btnSelectAll.text = "Seçimleri Sıfırla"
        } else {
            btnSelectAll.text = "Tümünü Seç"
        }
        rvDialogItems.adapter?.notifyDataSetChanged()
    }
}
