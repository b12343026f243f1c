/*
 * ListAdapter of TabItemModel<T>. Callers submit the whole tab list with its selected and enabled
 * flags, and DiffUtil rebinds only the tabs whose model changed.
 */
package com.calvolin.tedsuitemobile.presentation.adapters.component.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.component.tab.TabItemModel

/**
 * Horizontal tab bar: one title per tab, the selected tab marked, and only enabled tabs
 * clickable; a tap reports the tab's position.
 */
class CustomTabBarAdapter<T>(
    private val onTabClick: (position: Int) -> Unit
) : ListAdapter<TabItemModel<T>, CustomTabBarAdapter.TabViewHolder>(TabDiffCallback<T>()) {

    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tab, parent, false)
        return TabViewHolder(view)
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = getItem(position)
        // The label is T's toString(), so T decides the text shown.
        holder.title.text = tab.data.toString()
        holder.title.isSelected = tab.selected
        // A disabled view still gets the listener below but does not perform clicks, so disabled
        // tabs stay inert.
        holder.itemView.isEnabled = tab.enabled
        holder.itemView.setOnClickListener { onTabClick(holder.bindingAdapterPosition) }
    }

    private class TabDiffCallback<T> : DiffUtil.ItemCallback<TabItemModel<T>>() {
        /**
         * Tabs are matched by data and compared as whole models. If tab "A" becomes selected, it
         * is the same item with different contents and is rebound in place. Matching assumes data
         * is unique across tabs.
         */
        override fun areItemsTheSame(oldItem: TabItemModel<T>, newItem: TabItemModel<T>): Boolean = oldItem.data == newItem.data
        override fun areContentsTheSame(oldItem: TabItemModel<T>, newItem: TabItemModel<T>): Boolean = oldItem == newItem
    }
}
