/*
 * Plain RecyclerView adapter over a fixed list of RoomViewer. It has no click handling and no way
 * to swap the list, so new viewers mean a new adapter.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.RoomViewer

/**
 * Read-only list of the users watching a live room: name, e-mail and role per row.
 */
class RoomViewerAdapter(
    private val viewers: List<RoomViewer>
) : RecyclerView.Adapter<RoomViewerAdapter.ViewerViewHolder>() {

    /**
     * Looks up the three text views once per holder, so onBindViewHolder only sets text.
     */
    class ViewerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.textName)
        val email: TextView = itemView.findViewById(R.id.textEmail)
        val role: TextView = itemView.findViewById(R.id.textRole)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_viewer, parent, false)
        return ViewerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewerViewHolder, position: Int) {
        val viewer = viewers[position]
        holder.name.text = viewer.fullName
        holder.email.text = viewer.email
        // Every field is written on each bind, so a recycled row never keeps another viewer's
        // text.
        holder.role.text = viewer.role
    }

    override fun getItemCount(): Int = viewers.size
}
