/*
 * Shows a fixed list of VideoItem entries as rows, reading each row's channel name, duration and
 * categories from the item's JSON log text. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to VideoViewHolder.bind, which fills the views
 * and routes row taps to the optional callback. If parsing fails anywhere in bind, the channel and
 * duration fields show fallback text instead of the app crashing.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.about

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.databinding.ItemAboutVideoBinding
import com.calvolin.tedsuitemobile.domain.models.VideoItem
import org.json.JSONObject

class AboutVideosAdapter(
    private val videos: List<VideoItem>,
    private val onVideoClick: ((VideoItem) -> Unit)? = null
) : RecyclerView.Adapter<AboutVideosAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(val binding: ItemAboutVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoItem) {
            binding.tvVideoName.text = item.videoFile.name

            try {
                // Null log content is parsed as an empty object, so every opt lookup below returns
                // its default.
                val json = JSONObject(item.logContent ?: "{}")
                binding.tvChannelName.text = json.optString("channelName", "Bilinmiyor")

                // Duration is stored in seconds; shown as mm:ss
                val durationText = json.optString("videoDuration", "0")
                // Any non-integer text, such as "1.5", throws here, and the catch block then shows
                // the fallback duration. For example, 125 gives 2 minutes and 5 seconds, shown as
                // "02:05".
                val durationInt = durationText.toInt()
                val minutes = durationInt / 60
                val seconds = durationInt % 60
                binding.tvVideoDuration.text = String.format("%02d:%02d", minutes, seconds)

                // Rows are recycled, so chips left from a previously bound item must be removed
                // before this item's chips are added.
                binding.chipGroupCategories.removeAllViews()

                // Keep the parent from stealing touches while the chip row is scrolled
                binding.chipGroupScrollLayout.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the scroll layout still
                    // handles it and scrolls.
                    return@setOnTouchListener false
                }

                val categoriesArray = json.optJSONArray("categories")
                if (categoriesArray != null) {
                    for (i in 0 until categoriesArray.length()) {
                        // getJSONObject throws if an entry is not an object, which sends control
                        // to the catch block.
                        val categoryObj = categoriesArray.getJSONObject(i)
                        val categoryName = categoryObj.optString("name")
                        val chip = Chip(binding.root.context).apply {
                            text = categoryName
                            isClickable = false
                            isCheckable = false
                        }
                        binding.chipGroupCategories.addView(chip)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // This overwrites any channel name set above, but chips added before the failure
                // stay in the group.
                binding.tvChannelName.text = "Hata"
                binding.tvVideoDuration.text = "--:--"
            }

            // The listener is set outside the try block, so the row stays clickable even when the
            // log fails to parse. With a null callback, a tap does nothing.
            binding.root.setOnClickListener {
                onVideoClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemAboutVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun getItemCount(): Int = videos.size
}
