/*
 * Shows each IsgCategory as a row with a toggle button and keeps a multi-selection by adapter
 * position. A tap toggles that position in selectedPositions, rebinds the row so its selected
 * state and button label update, then passes the whole current selection to onIsgCategorySelected.
 * The selection lives only in this adapter, so a new adapter starts with nothing selected.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.IsgCategory

class IsgCategoryAdapter(
    private val isgCategories: List<IsgCategory>,
    private val onIsgCategorySelected: (List<IsgCategory>) -> Unit
) :  RecyclerView.Adapter<IsgCategoryAdapter.IsgCategoryViewHolder>() {
    /**
     * Positions of selected rows; mutableSetOf keeps insertion order, so tapping row 3 then row 0
     * reports [category 3, category 0].
     */
    private val selectedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IsgCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_conf_isgcategories, parent, false)
        return IsgCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: IsgCategoryViewHolder, position: Int) {
        val category = isgCategories[position]
        holder.isgCategoryName.text = category.name
        val isSelected = selectedPositions.contains(position)
        // Both the button and the row container carry the flag, so styling that depends on
        // selected state follows on each.
        holder.selectButton.isSelected = isSelected
        holder.container.isSelected = isSelected
        holder.selectButton.text = if (isSelected) {
            holder.itemView.context.getString(R.string.btn_conf_isgcategories_row_selected)
        } else {
            holder.itemView.context.getString(R.string.btn_conf_isgcategories_row_unselected)
        }
        holder.selectButton.setOnClickListener {
            // Reads the position at click time, because the bound position can be stale;
            // NO_POSITION means the holder is unbound, so the tap is ignored.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                if (selectedPositions.contains(currentPosition)) {
                    selectedPositions.remove(currentPosition)
                } else {
                    selectedPositions.add(currentPosition)
                }
                // Rebinding this row refreshes its flags and button text.
                notifyItemChanged(currentPosition)
                // Sends the full selection every time, not only the toggled item; deselecting the
                // last row sends an empty list.
                val selectedCategories = selectedPositions.map { isgCategories[it] }
                onIsgCategorySelected(selectedCategories)
            }
        }
    }

    override fun getItemCount(): Int {
        return isgCategories.size
    }

    inner class IsgCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        val container: ConstraintLayout = itemView.findViewById(R.id.container)
        val isgCategoryName: TextView = itemView.findViewById(R.id.tv_isgcategory_name)
        val selectButton: AppCompatButton = itemView.findViewById(R.id.btn_select_isgcategory)
    }


}
