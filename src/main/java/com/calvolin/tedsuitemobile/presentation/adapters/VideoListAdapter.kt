/*
 * Shows video records as cards in a RecyclerView, one card per VideoModel. When a new list is
 * submitted, ListAdapter uses VideoDiffCallback to find what changed, builds holders in
 * onCreateViewHolder and fills them through bind. Each holder looks up its views once and, on
 * every bind, overwrites all text fields and rebuilds both chip groups, because a recycled holder
 * still shows the previous item. The click callback given to the adapter is passed to every holder
 * and is called with the bound video when its select button is pressed.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.presentation.components.TSMButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapter keeps no list of its own; items come from ListAdapter's submitList and are read back
 * through getItem.
 */
class VideoListAdapter(
    private val onVideoClick: (VideoModel) -> Unit
) : ListAdapter<VideoModel, VideoListAdapter.VideoViewHolder>(VideoDiffCallback()) {

    /**
     * Items match by id, then contents by equality. A video with the same id but a changed
     * typeName counts as the same item with new contents, so its row is rebound in place rather
     * than removed and reinserted.
     */
    class VideoDiffCallback : DiffUtil.ItemCallback<VideoModel>() {
        override fun areItemsTheSame(oldItem: VideoModel, newItem: VideoModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: VideoModel, newItem: VideoModel): Boolean {
            // Uses VideoModel's equals, so what counts as changed depends on how that type defines
            // equality.
            return oldItem == newItem
        }
    }

    class VideoViewHolder(
        itemView: View,
        private val onVideoClick: (VideoModel) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every id looked up here must exist in item_video, the layout inflated in
         * onCreateViewHolder.
         */
        private val userNameTextView: TextView = itemView.findViewById(R.id.dataUsername)
        private val createdAtTextView: TextView = itemView.findViewById(R.id.dataCreatedAt)
        private val statusTextView: TextView = itemView.findViewById(R.id.text_view_video_status)
        private val videoIdTextView: TextView = itemView.findViewById(R.id.dataVideoId)
        private val channelNameTextView: TextView = itemView.findViewById(R.id.dataChannelName)
        private val firmNameTextView: TextView = itemView.findViewById(R.id.dataFirmName)
        private val chipGroup: ChipGroup = itemView.findViewById(R.id.chipGroupCategories)
        private val chipGroupSentLabels: ChipGroup = itemView.findViewById(R.id.chipGroupSentLabels)
        private val selectVideoBtn: TSMButton = itemView.findViewById(R.id.selectVideoBtn)
        private val terminalNameTextView: TextView = itemView.findViewById(R.id.dataTerminalName)
        private val controlEmptyDataInformTV: TextView =
            itemView.findViewById(R.id.controlEmptyDataInformTV)
        private val contractNoTextView: TextView = itemView.findViewById(R.id.dataContractNo)
        private val pypNoTextView: TextView = itemView.findViewById(R.id.dataPypNo)
        private val workOrderNoTextView: TextView = itemView.findViewById(R.id.dataWorkOrderNo)
        private val workTypeTextView: TextView = itemView.findViewById(R.id.dataWorkType)

        /**
         * Every view is assigned on each call, because the holder may still show data from an
         * earlier video.
         */
        fun bind(video: VideoModel) {
            // Both this and the terminal field fall back when terminalInfo is null, one to
            // "Unknown" and the other to "---".
            userNameTextView.text = video.terminalInfo?.name ?: "Unknown"
            createdAtTextView.text = convertTimestampToDate(video.videoCreatedAt)
            statusTextView.text = video.typeName
            videoIdTextView.text = video.id.toString()
            channelNameTextView.text = video.channelName
            terminalNameTextView.text = video.terminalInfo?.id ?: "---"

            val secondUniqueKey = video.wfmInformation.getOrNull(1)?.uniqueKey
            val firstWfmUniqueKey = video.wfmInformation.firstOrNull()?.uniqueKey

            // With more than one entry the second one is shown, otherwise the first
            firmNameTextView.text = if (video.wfmInformation.size > 1) {
                // If there are two entries and the second has a null uniqueKey, this shows "---";
                // it does not fall back to the first entry.
                secondUniqueKey ?: "---"
            } else {
                firstWfmUniqueKey ?: "---"
            }


            // The next four fields all read the first entry's chain: entry, then parent, then
            // parentUniqueKey, then detail under the key "no". Any null link gives "---", and an
            // empty wfmInformation gives "---" for all four.
            workOrderNoTextView.text = video.wfmInformation.firstOrNull()?.uniqueKey ?: "---"
            pypNoTextView.text = video.wfmInformation.firstOrNull()?.parent?.uniqueKey ?: "---"
            contractNoTextView.text =
                video.wfmInformation.firstOrNull()?.parent?.parentUniqueKey?.uniqueKey ?: "---"
            workTypeTextView.text =
                video.wfmInformation.firstOrNull()?.parent?.parentUniqueKey?.detail?.get("no")
                    ?: "---"

            // The old chips are cleared first; without this, chips would pile up each time the
            // holder is rebound.
            chipGroup.removeAllViews()
            // With no controls, the empty-state text is shown and no chips are added. Otherwise
            // the text is hidden and one chip is added per control.
            if (video.isgControls.isEmpty()) {
                controlEmptyDataInformTV.visibility = View.VISIBLE
            } else {
                controlEmptyDataInformTV.visibility = View.GONE
                video.isgControls.forEach { control ->
                    val chip = Chip(itemView.context).apply {
                        text = control.categoryName ?: "N/A"

                        isClickable = false
                        isCheckable = false
                        chipStrokeWidth = 0f

                        // One TypedValue is reused for every lookup. Each resolveAttribute
                        // overwrites it, so data must be read right after each call. Passing true
                        // follows references to the final value.
                        val typedValue = TypedValue()
                        val theme = context.theme

                        // The type name must match exactly. "Uygun" gets the success colours; the
                        // three names in the second branch get the error colours; any other value,
                        // including null, gets the neutral surface colours.
                        when (control.isgCategoryTypeName) {
                            "Uygun" -> {
                                theme.resolveAttribute(
                                    R.attr.color_success_surface,
                                    typedValue,
                                    true
                                )
                                chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                                theme.resolveAttribute(R.attr.color_text_onPrimary, typedValue, true)
                                setTextColor(typedValue.data)
                            }

                            "Uygun Değil", "Kaza", "Ramak Kala" -> {
                                theme.resolveAttribute(R.attr.color_error_surface, typedValue, true)
                                chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                                theme.resolveAttribute(R.attr.color_text_onPrimary, typedValue, true)
                                setTextColor(typedValue.data)
                            }

                            else -> {
                                theme.resolveAttribute(R.attr.color_surface, typedValue, true)
                                chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                                theme.resolveAttribute(R.attr.color_text_primary, typedValue, true)
                                setTextColor(typedValue.data)
                            }
                        }

                        typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
                    }
                    chipGroup.addView(chip)
                }
            }

            // Labels are cleared the same way, but there is no empty-state text, so an empty
            // labels list just leaves this group blank.
            chipGroupSentLabels.removeAllViews()
            video.labels.forEach { label ->
                val chip = Chip(itemView.context).apply {
                    // Unlike the control chips, there is no fallback text here; the category name
                    // is used as it is.
                    text = label.categories.name

                    isClickable = false
                    isCheckable = false
                    chipStrokeWidth = 0f

                    val typedValue = TypedValue()
                    val theme = context.theme

                    theme.resolveAttribute(R.attr.color_primary_transparent, typedValue, true)
                    chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                    theme.resolveAttribute(R.attr.color_text_primary, typedValue, true)
                    setTextColor(typedValue.data)


                    typeface = ResourcesCompat.getFont(context, R.font.poppins_medium)
                }
                chipGroupSentLabels.addView(chip)
            }
            // The listener is replaced on every bind and captures this video, so a click always
            // reports the item currently shown rather than one from an earlier bind.
            selectVideoBtn.setOnClickListener {
                onVideoClick(video)
            }
        }

        // Formats a Unix timestamp in seconds as a date string
        private fun convertTimestampToDate(timestamp: Long): String {
            // The seconds value is multiplied by 1000 because Date expects milliseconds. The
            // output uses the device's default locale and time zone.
            val date = Date(timestamp * 1000)
            val format = SimpleDateFormat("dd.MM.yyyy | HH:mm", Locale.getDefault())
            return format.format(date)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video, parent, false)
        return VideoViewHolder(view, onVideoClick)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // getItem reads the most recently submitted list at this position.
        holder.bind(getItem(position))
    }
}
