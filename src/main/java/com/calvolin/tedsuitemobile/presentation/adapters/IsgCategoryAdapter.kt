/*
 * Shows categories as a multi-select list. Each row's button toggles that row's position in
 * selectedPositions, redraws the row and passes the whole current selection to
 * onIsgCategorySelected. Selection is kept by position inside this adapter, not on the items.
 * onBindViewHolder reads it back to set the selected state and the button label.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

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
) : RecyclerView.Adapter<IsgCategoryAdapter.IsgCategoryViewHolder>() {

    /**
     * mutableSetOf keeps insertion order, so the callback list comes in the order rows were
     * selected.
     */
    private val selectedPositions = mutableSetOf<Int>() // Seçili öğelerin pozisyonlarını saklar

    inner class IsgCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: ConstraintLayout = view.findViewById(R.id.container)
        val isgCategoryName: TextView = view.findViewById(R.id.tv_isgcategory_name)
        val selectButton: AppCompatButton = view.findViewById(R.id.btn_select_isgcategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IsgCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_conf_isgcategories, parent, false)
        return IsgCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: IsgCategoryViewHolder, position: Int) {
        val isgCategory = isgCategories[position]
        holder.isgCategoryName.text = isgCategory.name

        // Seçili durumu kontrol edin
        val isSelected = selectedPositions.contains(position)
        // The button and the row container share one selected flag, so both can be styled from
        // that state.
        holder.selectButton.isSelected = isSelected
        holder.container.isSelected = isSelected

        holder.selectButton.text = if (isSelected) {
            holder.itemView.context.getString(R.string.btn_conf_isgcategories_row_selected)
        } else {
            holder.itemView.context.getString(R.string.btn_conf_isgcategories_row_unselected)
        }

        // Buton tıklama olayı
        holder.selectButton.setOnClickListener {
            // The position is read when the click happens, not taken from the bind, because the
            // bound position can be stale after items move. NO_POSITION means the holder is not
            // currently bound, and the click is then ignored.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                if (selectedPositions.contains(currentPosition)) {
                    selectedPositions.remove(currentPosition)
                } else {
                    selectedPositions.add(currentPosition)
                }
                // Redraws only this row, so its label and selected state reflect the toggle.
                notifyItemChanged(currentPosition)

                // Seçili öğeleri geri çağrıyla bildirin
                val selectedCategories = selectedPositions.map { isgCategories[it] }
                onIsgCategorySelected(selectedCategories)
            }
        }
    }

    override fun getItemCount(): Int = isgCategories.size
}
