/*
 * Shows channels as rows with the channel name and extension type name. It is backed by
 * ListAdapter, so each list passed to submitList is diffed in the background before rows change.
 * Tapping a row's container reports that row's channel to the callback.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.channel.model.Channel

class FastChannelSelectionAdapter (
    private val onChannelSelected: (Channel) -> Unit
) : ListAdapter<Channel, FastChannelSelectionAdapter.FastChannelViewHolder>(DIFF) {

    inner class FastChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelName: TextView = view.findViewById(R.id.tv_channel_name)
        val channelType: TextView = view.findViewById(R.id.tv_channel_type)
        val fastChannelConnector: ConstraintLayout = view.findViewById(R.id.fastChannelContainer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastChannelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_conf_channels, parent, false)
        return FastChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: FastChannelViewHolder, position: Int) {
        val channel = getItem(position)
        holder.channelName.text = channel.name
        holder.channelType.text = channel.extensionTypeName

        // The listener captures the channel bound at this position. A rebind replaces it, so a
        // recycled row reports the channel it currently shows.
        holder.fastChannelConnector.setOnClickListener {
            onChannelSelected(channel)
        }

    }

    companion object {
        /**
         * Rows match by id, and contents compare with Channel's equals. A channel that keeps its
         * id but has other changed fields rebinds in place instead of being removed and inserted.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Channel>() {
            override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean =
                oldItem == newItem
        }
    }

}
