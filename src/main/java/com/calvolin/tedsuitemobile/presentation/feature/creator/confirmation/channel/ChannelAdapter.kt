/*
 * Shows channels in a RecyclerView, one row per channel with its name and extension type name, and
 * passes a tapped row's channel to the callback given at construction. Items arrive through
 * ListAdapter's submitList, and DIFF matches rows by id and redraws a row only when the old and
 * new Channel are not equal.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.channel.model.Channel

class ChannelAdapter(private val onChannelSelected: (Channel) -> Unit) :
    ListAdapter<Channel, ChannelAdapter.ChannelViewHolder>(DIFF) {

    inner class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelName: TextView = view.findViewById(R.id.tv_channel_name)
        val channelType: TextView = view.findViewById(R.id.tv_channel_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // Passing parent with attachToRoot false gives the row its layout params, and RecyclerView
        // attaches the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_conf_channels, parent, false)
        return ChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = getItem(position)
        holder.channelName.text = channel.name
        holder.channelType.text = channel.extensionTypeName
        // The listener is set again on every bind, so a recycled row reports the channel it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener {
            onChannelSelected(channel)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Channel>() {

            override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                // Same id means the same row, so a changed channel is updated in place rather than
                // removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
