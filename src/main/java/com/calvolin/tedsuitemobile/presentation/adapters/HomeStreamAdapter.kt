/*
 * Shows rooms as rows with the channel name, the user name and a watch button, and diffs submitted
 * lists by room id. Pressing watch passes four room fields to the callback given to the adapter,
 * via the holder's bind.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.Room

class HomeStreamAdapter (
    private val onItemButtonClick: (channelId: Int, mediaId: String, participantName: String, roomName: String) -> Unit
) : ListAdapter<Room, HomeStreamAdapter.RoomViewHolder>(RoomDiffCallback()) {
    /**
     * This is a nested class, not an inner one, so it cannot reach the adapter's callback. The
     * callback is passed in through bind on every bind instead.
     */
    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelNameTextView: TextView = itemView.findViewById(R.id.channelNameTextView)
        val userNameTextView: TextView = itemView.findViewById(R.id.userNameTextView)
        val watchButton: AppCompatButton = itemView.findViewById(R.id.watchButton)

        fun bind(room: Room, onItemButtonClick: (channelId: Int, mediaId: String, participantName: String, roomName: String) -> Unit) {
            channelNameTextView.text = room.channelName
            userNameTextView.text = room.userName
            // Arguments go in the callback's order: channelId, then roomId as mediaId, userName as
            // participantName and channelName as roomName. Swapping two of the String fields would
            // still compile, so keep this order in step with the lambda's signature.
            watchButton.setOnClickListener {
                onItemButtonClick(room.channelId, room.roomId, room.userName, room.channelName)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_home_stream, parent, false)
        return RoomViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem, onItemButtonClick)
    }

    /**
     * A room with the same roomId but changed fields counts as the same item with new content, so
     * its row rebinds in place.
     */
    class RoomDiffCallback : DiffUtil.ItemCallback<Room>() {
        override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem.roomId == newItem.roomId
        override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem == newItem
    }
}
