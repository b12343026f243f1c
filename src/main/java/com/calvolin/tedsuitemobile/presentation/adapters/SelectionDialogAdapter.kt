/*
 * Shows each string with a select button. The button's label and the row's selected state depend
 * on whether its position is in selectedItems, and tapping the row or the button hands that
 * position to the caller.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R

/**
 * Multi-selection list of the filter dialogs. selectedItems is the caller's own list of selected
 * positions: the adapter only reads it, the caller changes it in onItemClick and redraws.
 */
class SelectionDialogAdapter(
    private val items: List<String>,
    private val selectedItems: List<Int>,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<SelectionDialogAdapter.SelectionViewHolder>() {

    class SelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tvItem)
        val btnSelect: Button = itemView.findViewById(R.id.btn_select_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selection, parent, false)
        return SelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        // Read fresh on every bind; the adapter changes nothing, so the caller must notify the
        // adapter after editing the list for the label to change.
        val selected = selectedItems.contains(position)
        holder.tvItem.text = items[position]
        holder.itemView.isSelected = selected
        holder.btnSelect.text = if (selected) "Seçildi" else "Seç"

        // The position is read when the row is clicked, not captured at bind time; it is
        // NO_POSITION (-1) if the row is being removed, and the callback receives that value.
        val onClick = View.OnClickListener { onItemClick(holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener(onClick)
        holder.btnSelect.setOnClickListener(onClick)
    }

    override fun getItemCount(): Int = items.size
}
