/*
 * A horizontal bar built from parallel lists of icon resources and labels. Each item is inflated
 * into this layout and recorded in items in the same order, so an index refers to both the child
 * view and the item. Selecting an item marks its container and icon as selected, shows only its
 * label and notifies the listener. clearSelection unmarks everything without notifying.
 */
package com.calvolin.tedsuitemobile.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvolin.tedsuitemobile.R

class TSMBottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means nothing is selected. selectItem compares against this value to ignore a repeat
     * selection.
     */
    private var selectedItemIndex: Int = -1
    private val items = mutableListOf<BottomNavItem>()

    var onItemSelectedListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    data class BottomNavItem(
        val icon: ImageView,
        val label: TextView
    )

    /**
     * itemLabels needs at least as many entries as itemIcons, or itemLabels[index] throws; extra
     * labels are ignored. A non-empty list ends by selecting item 0, which fires the listener. An
     * empty list leaves the bar empty with no selection.
     */
    fun setItems(itemIcons: List<Int>, itemLabels: List<String>) {
        removeAllViews()
        items.clear()
        /**
         * This reset is needed so the early return in selectItem doesn't skip selectItem(0) when
         * index 0 was selected before the rebuild.
         */
        selectedItemIndex = -1
        itemIcons.forEachIndexed { index, iconRes ->
            addItemView(iconRes, itemLabels[index], index)
        }
        if (items.isNotEmpty()) {
            selectItem(0)
        }
    }

    private fun addItemView(iconResId: Int, labelText: String, index: Int) {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_bottom_nav, this, false) as LinearLayout

        val icon = itemView.findViewById<ImageView>(R.id.icon)
        val label = itemView.findViewById<TextView>(R.id.label)

        icon.setImageResource(iconResId)
        label.text = labelText
        // Labels start hidden; only the selected item's label is ever shown.
        label.visibility = GONE

        itemView.setOnClickListener {
            selectItem(index)
        }

        items.add(BottomNavItem(icon, label))

        addView(itemView)
    }

    fun selectItem(index: Int) {
        // Re-tapping the current item does nothing, and the listener is not fired again.
        if (selectedItemIndex == index) return

        items.forEachIndexed { i, item ->
            val isSelected = (i == index)
            item.label.visibility = if (isSelected) VISIBLE else GONE
            item.icon.isSelected = isSelected
            // This relies on child i matching items[i]. That holds because setItems removes all
            // views before adding items in order.
            getChildAt(i).isSelected = isSelected
        }
        selectedItemIndex = index
        onItemSelectedListener?.invoke(index)
    }

    /**
     * The listener is not called. Because the index is reset to -1, a later selectItem of any
     * index goes through.
     */
    fun clearSelection() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = false
        }
        items.forEach { item ->
            item.label.visibility = GONE
            item.icon.isSelected = false
        }
        selectedItemIndex = -1
    }
}
