/*
 * Shows a fixed list of VideoItem rows, each with the file name plus channel name, duration and
 * category chips read from the item's JSON log text. RecyclerView calls onCreateViewHolder to
 * inflate a row, then onBindViewHolder, which hands the item to VideoViewHolder.bind to fill it
 * and attach the optional click callback. The adapter keeps no state beyond the list passed to its
 * constructor.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemAboutVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        holder.bind(video)
    }

    override fun getItemCount(): Int = videos.size

    inner class VideoViewHolder(val binding: ItemAboutVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(videoItem: VideoItem) {
            binding.tvVideoName.text = videoItem.videoFile.name

            try {
                // A null logContent is parsed as an empty object, so every lookup falls back to
                // its default ("Bilinmiyor", "0", no categories). Text that is not valid JSON
                // throws and ends up in the catch below.
                val json = JSONObject(videoItem.logContent ?: "{}")

                // Kanal adı ve süreyi ayarla
                binding.tvChannelName.text = json.optString("channelName", "Bilinmiyor")
                // The duration is read as a string and then converted, so a non-numeric value
                // throws NumberFormatException and the row shows "--:--". For example, 125 gives 2
                // and 5, which is shown as "02:05". Minutes are not capped, so 3725 shows as
                // "62:05".
                val durationInSeconds = json.optString("videoDuration", "0").toInt()
                val minutes = durationInSeconds / 60
                val seconds = durationInSeconds % 60
                val formattedDuration = String.format("%02d:%02d", minutes, seconds)
                binding.tvVideoDuration.text = formattedDuration

                // Kategori chip'lerini oluştur
                binding.chipGroupCategories.removeAllViews()

                // Sürükleme için touch listener ekleme
                binding.chipGroupScrollLayout.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            // Telling the parent not to intercept on down and move lets the chip
                            // strip scroll sideways instead of the list scrolling. Returning false
                            // leaves the event to the view's own handling.
                            v.parent.requestDisallowInterceptTouchEvent(true) // Yatay kaydırmayı öne çıkar
                        }
                    }
                    false
                }

                // Kategori chip'lerini ekleyin
                val categoriesJson = json.optJSONArray("categories")
                if (categoriesJson != null) {
                    for (i in 0 until categoriesJson.length()) {
                        // getJSONObject throws if an entry is not an object. Chips added before
                        // that entry stay visible, while the catch replaces the channel and
                        // duration text with error values.
                        val category = categoriesJson.getJSONObject(i)
                        val categoryName = category.optString("name")
                        val chip = Chip(binding.root.context).apply {
                            text = categoryName
                            isClickable = false
                            isCheckable = false
                        }
                        // The group is emptied earlier in bind, so a recycled holder does not keep
                        // chips from its previous item.
                        binding.chipGroupCategories.addView(chip)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                binding.tvChannelName.text = "Hata"
                binding.tvVideoDuration.text = "--:--"
            }

            // tıklama olay dinleyicisi
            binding.root.setOnClickListener {
                // onVideoClick may be null, and then a tap does nothing. The listener is reset on
                // every bind, so it always refers to the item currently shown.
                onVideoClick?.invoke(videoItem)
            }
        }
    }

}
