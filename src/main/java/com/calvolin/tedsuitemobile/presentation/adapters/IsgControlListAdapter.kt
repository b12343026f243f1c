/*
 * Lists control records with the category, category type, user name and formatted creation time,
 * and each row has a delete button. Changes arrive through submitList and are diffed by id. The
 * delete callback is given to each holder when it is created, and on a tap the holder hands the
 * callback the record it is showing. The adapter never removes the item itself; the list only
 * changes when a new one is submitted.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.IsgControlList
import com.calvolin.tedsuitemobile.presentation.utils.DateFormatUtils

class IsgControlListAdapter(
    private val onDeleteClick: (IsgControlList) -> Unit
) : ListAdapter<IsgControlList, IsgControlListAdapter.IsgControlViewHolder>(DiffCallback) {

    companion object {
        /**
         * Items match by id and count as unchanged only when equals holds, so an edited record
         * with the same id rebinds in place.
         */
        val DiffCallback = object : DiffUtil.ItemCallback<IsgControlList>() {
            override fun areItemsTheSame(oldItem: IsgControlList, newItem: IsgControlList): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: IsgControlList, newItem: IsgControlList): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IsgControlViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_isg_control, parent, false)
        return IsgControlViewHolder(view, onDeleteClick)
    }

    override fun onBindViewHolder(holder: IsgControlViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The callback is a constructor parameter, so each holder keeps the same callback for its
     * whole life across rebinds.
     */
    class IsgControlViewHolder(
        view: View,
        private val onDeleteClick: (IsgControlList) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        private val categoryName: TextView = view.findViewById(R.id.category_name)
        private val userName: TextView = view.findViewById(R.id.user_id)
        private val createdAt: TextView = view.findViewById(R.id.created_at)
        private val categoryType: TextView = view.findViewById(R.id.category_type)
        private val deleteButton: Button = view.findViewById(R.id.delete_button)

        fun bind(item: IsgControlList) {
            categoryName.text = item.categoryName
            categoryType.text = item.isgCategoryTypeName
            userName.text = item.userName
            createdAt.text = DateFormatUtils.formatTimestamp(item.createdAt)
            // Setting the listener on every bind replaces the old one, so a recycled holder
            // deletes the record it now shows, not an earlier one.
            deleteButton.setOnClickListener { onDeleteClick(item) }
        }
    }
}
