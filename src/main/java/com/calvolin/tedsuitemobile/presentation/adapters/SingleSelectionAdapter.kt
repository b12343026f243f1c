/*
 * Lists the strings one per row and reports the index of the tapped row to the caller.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R

/**
 * One-tap picker list: a tap reports the row's index, and the caller closes its dialog.
 */
class SingleSelectionAdapter(
    private val items: List<String>,
    private val onItemSelected: (selectedIndex: Int) -> Unit
) : RecyclerView.Adapter<SingleSelectionAdapter.ItemViewHolder>() {

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tvItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_selection, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.tvItem.text = items[position]
        // bindingAdapterPosition is read at tap time, so it follows moves; for a row being removed
        // it is NO_POSITION (-1), and the callback gets that -1 unchanged.
        holder.itemView.setOnClickListener { onItemSelected(holder.bindingAdapterPosition) }
    }

    /**
     * The count follows the items list passed in, which no method here replaces.
     */
    override fun getItemCount(): Int = items.size
}
