/*
 * Lists channels, showing the name and extension type on each row, and reports a tapped channel
 * through onChannelSelected. The holder finds its two TextViews once at creation, so binding only
 * sets their text.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.Channel

class ChannelAdapter(
    private val channels: List<Channel>,
    private val onChannelSelected: (Channel) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder>() {

    inner class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelName: TextView = view.findViewById(R.id.tv_channel_name)
        val channelType: TextView = view.findViewById(R.id.tv_channel_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_conf_channels, parent, false)
        return ChannelViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channel = channels[position]
        holder.channelName.text = channel.name
        holder.channelType.text = channel.extensionTypeName

        // The listener is set again on every bind, so a recycled row reports the channel it now
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener {
            onChannelSelected(channel)
        }
    }

    override fun getItemCount(): Int = channels.size
}
