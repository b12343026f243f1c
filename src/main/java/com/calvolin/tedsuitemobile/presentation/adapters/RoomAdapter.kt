/*
 * ListAdapter of Room rows fed by submitList. DiffUtil compares the rooms so that only changed
 * rows are updated, and each row's click listener forwards four fields of the room bound to it.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.Room

/**
 * Live room list of RoomFragment. A tap on a row reports the room's channelId, roomId, userName
 * and channelName, in the order the lambda declares them.
 */
class RoomAdapter(
    private val onRoomClick: (channelId: Int, roomId: String, userName: String, channelName: String) -> Unit
) : ListAdapter<Room, RoomAdapter.RoomViewHolder>(RoomDiffCallback()) {

    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val channelName: TextView = itemView.findViewById(R.id.channelNameTextView)
        val userName: TextView = itemView.findViewById(R.id.userNameTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room, parent, false)
        return RoomViewHolder(view)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val room = getItem(position)
        holder.channelName.text = room.channelName
        holder.userName.text = room.userName
        // Captures the room from this bind; a later submitList that changes that room rebinds the
        // row and replaces the listener.
        holder.itemView.setOnClickListener {
            onRoomClick(room.channelId, room.roomId, room.userName, room.channelName)
        }
    }

    class RoomDiffCallback : DiffUtil.ItemCallback<Room>() {
        /**
         * roomId decides identity and equals decides content. A room that keeps its roomId but
         * changes userName is rebound in place, while a new roomId counts as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem.roomId == newItem.roomId
        override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean = oldItem == newItem
    }
}
