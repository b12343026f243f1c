/*
 * Shows a fixed list of participant strings, one text row each, and reports the full string of a
 * tapped row to the callback. The adapter reads the list as given and never updates it.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R

class ParticipantAdapter (
    private val participants: List<String>,
    private val onClick: (String) -> Unit
) : RecyclerView.Adapter<ParticipantAdapter.ParticipantViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_participant, parent, false)
        return ParticipantViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val participantInfo = participants[position]
        // The display name is the text between "value=" and the following ")"
        val displayName = participantInfo.substringAfter("value=").substringBefore(")")

        holder.participantName.text = displayName

        // The callback gets the raw entry, not the trimmed display name.
        holder.itemView.setOnClickListener {
            onClick(participantInfo)
        }
    }

    override fun getItemCount(): Int = participants.size

    class ParticipantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val participantName: TextView = itemView.findViewById(R.id.participant_name)
    }

}
