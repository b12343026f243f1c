/*
 * Lists the videos in the app's private "videos" folder that still have a matching LOG_ JSON file,
 * or shows an empty-state message when there are none. The folder is scanned again when the view
 * is created, on every resume and whenever a local "VIDEO_UPLOADED" broadcast arrives, so the list
 * follows changes in the folder. A button asks ForegroundUploadService to scan right away, and
 * tapping an item opens the file in an outside player through a FileProvider URI. The view binding
 * and the receiver are both set up in onViewCreated and released in onDestroyView.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.uploads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.databinding.FragmentPendingUploadsBinding
import com.calvolin.tedsuitemobile.domain.models.VideoItem
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.AboutVideosAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PendingUploadsFragment : Hilt_PendingUploadsFragment(R.layout.fragment_pending_uploads) {

    private var _binding: FragmentPendingUploadsBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var videosAdapter: AboutVideosAdapter
    /**
     * Kept so that onDestroyView can unregister the same instance that was registered.
     */
    private var videoUploadReceiver: BroadcastReceiver? = null
    private val TAG = "PendingUploadsFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPendingUploadsBinding.bind(view)

        // RecyclerView hazırla
        setupRecyclerView()

        // Manuel upload butonu
        setupManualUploadButton()

        // Videoları yükle
        loadPendingVideos()

        // BroadcastReceiver kaydet - upload tamamlandığında UI'ı güncelle
        registerVideoUploadReceiver()
    }

    /**
     * loadPendingVideos runs both here and in onViewCreated, so on first display the folder is
     * scanned twice.
     */
    override fun onResume() {
        super.onResume()
        // Toolbar'ı tekrar kur
        setupToolbar()
        // Listeyi güncelle
        loadPendingVideos()
    }

    private fun setupToolbar() {
        try {
            // The safe cast means no toolbar is set and no error is raised when the host is some
            // other activity.
            val mainActivity = requireActivity() as? MainActivity
            mainActivity?.toolbarHelper?.setupToolbar(
                getString(R.string.pending_uploads_title),
                true
            )
        } catch (e: Exception) {
            Log.e(TAG, "Toolbar setup error: ${e.message}")
        }
    }

    private fun setupRecyclerView() {
        binding.recvPendingVideos.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupManualUploadButton() {
        binding.btnManualUpload.setOnClickListener {
            try {
                Log.d(TAG, "Manual upload triggered")
                // Upload servisinden hemen tarama iste
                ForegroundUploadService.requestImmediateScan(requireContext())
                Toast.makeText(
                    requireContext(),
                    getString(R.string.upload_check_started),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Log.e(TAG, "Manual upload service error: ${e.message}", e)
            }
        }
    }

    private fun loadPendingVideos() {
        Log.d(TAG, "Loading pending videos...")
        try {
            // A missing folder, or a plain file with that name, gives the empty state.
            val videosDir = File(requireContext().filesDir, "videos")
            if (!videosDir.exists() || !videosDir.isDirectory) {
                showEmptyState()
                return
            }

            // listFiles returns null on an I/O error, which is treated as an empty folder.
            val files = videosDir.listFiles() ?: emptyArray()
            Log.d(TAG, "Found ${files.size} files")

            // Keyed by base name, so "clip1.mp4" is stored under "clip1".
            val videoFiles = files
                .filter { it.name.endsWith(".mp4") }
                .associateBy { it.nameWithoutExtension }

            // "LOG_clip1.json" becomes "LOG_clip1" and then "clip1", which pairs it with
            // clip1.mp4.
            val logFiles = files
                .filter { it.name.startsWith("LOG_") && it.name.endsWith(".json") }
                .associateBy { it.nameWithoutExtension.removePrefix("LOG_") }

            // A video with no log is dropped, and a log with no video is ignored. Each log is read
            // whole into memory, and a read failure ends the whole scan in the empty state through
            // the catch below.
            val pendingVideos = videoFiles.mapNotNull { (baseName, videoFile) ->
                val logFile = logFiles[baseName]
                val logData = logFile?.readText()
                logFile?.let { VideoItem(videoFile, it, logData) }
            }

            updateUI(pendingVideos)
        } catch (e: Exception) {
            Log.e(TAG, "Error loading videos: ${e.message}", e)
            showEmptyState()
        }
    }

    private fun updateUI(videos: List<VideoItem>) {
        if (videos.isEmpty()) {
            showEmptyState()
        } else {
            showVideoList(videos)
        }
    }

    private fun showEmptyState() {
        binding.tvEmptyState.visibility = View.VISIBLE
        binding.tvEmptyState.text = getString(R.string.all_uploads_complete)
        binding.recvPendingVideos.visibility = View.GONE
        // The pending count always reads zero in this state.
        binding.tvPendingCount.text = getString(R.string.pending_count, 0)
    }

    private fun showVideoList(videos: List<VideoItem>) {
        binding.tvEmptyState.visibility = View.GONE
        binding.recvPendingVideos.visibility = View.VISIBLE
        binding.tvPendingCount.text = getString(R.string.pending_count, videos.size)

        // Adapter oluştur
        videosAdapter = AboutVideosAdapter(videos) { video -> playVideo(video) }
        binding.recvPendingVideos.adapter = videosAdapter
    }

    private fun playVideo(video: VideoItem) {
        try {
            // getUriForFile throws if the file lies outside the paths set up for this authority.
            // The catch below turns that into the toast.
            val videoUri = FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider",
                video.videoFile
            )

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(videoUri, "video/*")
                // The read grant lets the outside player open a file in private storage.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "Video playback error: ${e.message}", e)
            Toast.makeText(
                requireContext(),
                getString(R.string.video_player_not_found),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun registerVideoUploadReceiver() {
        videoUploadReceiver = object : BroadcastReceiver() {
            // LocalBroadcastManager delivers on the main thread, so this can update views
            // directly.
            override fun onReceive(context: Context?, intent: Intent?) {
                Log.d(TAG, "Broadcast received: VIDEO_UPLOADED")
                // Upload tamamlandığında listeyi güncelle
                loadPendingVideos()
            }
        }
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(videoUploadReceiver!!, IntentFilter("VIDEO_UPLOADED"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // BroadcastReceiver'ı temizle
        try {
            // Unregistering here keeps broadcasts from reaching loadPendingVideos once the binding
            // is cleared below.
            videoUploadReceiver?.let {
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Receiver unregister error: ${e.message}")
        }
        // Drops the reference to the destroyed view hierarchy.
        _binding = null
    }
}
