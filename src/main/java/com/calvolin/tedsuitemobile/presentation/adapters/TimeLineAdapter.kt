/*
 * Binds LogEntry rows into five text views and lets the owner swap the whole list with updateData,
 * which redraws every row.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.LogEntry

/**
 * History (log) of one video, one row per entry in the server's order: the action as title, who
 * did it on which category, when, and the comment and category type where the entry has them.
 */
class TimeLineAdapter(
    private var entries: List<LogEntry>
) : RecyclerView.Adapter<TimeLineAdapter.EventViewHolder>() {

    class EventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.eventTitleTextView)
        val description: TextView = itemView.findViewById(R.id.eventDescriptionTextView)
        val time: TextView = itemView.findViewById(R.id.eventTimeTextView)
        val comment: TextView = itemView.findViewById(R.id.eventCommentTextView)
        val categoryType: TextView = itemView.findViewById(R.id.eventCategoryTypeChip)
    }

    fun updateData(newEntries: List<LogEntry>) {
        entries = newEntries
        // A full refresh without diffing: every visible row is rebound and no item animations run.
        // The new list is kept as given.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_event, parent, false)
        return EventViewHolder(view)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val entry = entries[position]
        holder.title.text = entry.action
        // Joins user and category with a middle dot; for example, user "A" and category "B" give
        // "A · B".
        holder.description.text = "${entry.user} · ${entry.category}"
        holder.time.text = entry.createdAt
        holder.comment.text = entry.comment
        // The text is set before the visibility check, so a recycled row never shows stale text.
        // Null, empty or whitespace-only comments hide the view; for example, "  " is hidden.
        holder.comment.isVisible = !entry.comment.isNullOrBlank()
        holder.categoryType.text = entry.categoryType
        // categoryType follows the same rule and is hidden when null or blank.
        holder.categoryType.isVisible = !entry.categoryType.isNullOrBlank()
    }

    override fun getItemCount(): Int = entries.size
}
