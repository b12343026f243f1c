/*
 * Fills a status screen with server and app info, the latest app version from a view model, and
 * the device's brand, manufacturer and model. For the "creator" role it also lists local
 * recordings still to be uploaded. onViewCreated binds the view, sets up the toolbar and reads the
 * role. It then collects the view model's latestVersion flow in the view's lifecycle scope before
 * asking the view model to fetch it. The creator branch scans filesDir/videos, pairs each .mp4
 * with a LOG_ .json of the same base name, and registers a local broadcast receiver that rescans.
 * onDestroyView unregisters that receiver and drops the binding.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentAboutAppBinding
import com.calvolin.tedsuitemobile.domain.models.VideoItem
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.AboutVideosAdapter
import com.calvolin.tedsuitemobile.presentation.viewmodels.CheckAppVersionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment(R.layout.fragment_about_app) {

    private var _binding: FragmentAboutAppBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var videoUploadReceiver: BroadcastReceiver? = null
    /**
     * Assigned only when a scan finds at least one paired video, so it stays uninitialized for an
     * empty list.
     */
    private lateinit var uploadedVideosAdapter: AboutVideosAdapter
    private var userRole: String? = null
    private val appInfoViewModel: CheckAppVersionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentAboutAppBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Read once per view creation; only the exact string "creator" shows the records section,
        // and a null role falls to the else branch.
        userRole = (requireActivity() as MainActivity).tokenManager.getRole()

        binding.tvContentServerInfo.setValue("TedSuite")
        binding.tvContentAppInfo.setValue("0.8.2")

        // The collector is tied to the view lifecycle, so it stops with the view; a null version
        // shows "-".
        appInfoViewModel.latestVersion
            .onEach { binding.tvContentUpToDateAppInfo.setValue(it ?: "-") }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        appInfoViewModel.fetchLatestVersion()

        binding.tvBrandInfo.setValue(Build.BRAND)

        binding.tvManufacturerInfo.setValue(Build.MANUFACTURER)

        binding.tvModelInfo.setValue(Build.MODEL)


        if (userRole == "creator"){
            binding.tvHeaderRecordsInfo.visibility = View.VISIBLE
            binding.tvContentRecordsInfo.visibility = View.VISIBLE
            binding.recvUploadedVideos.visibility = View.VISIBLE

            // The layout manager is set before loadVideos may attach an adapter.
            setupRecyclerViews()
            loadVideos()

            // Only creators get the receiver, so refreshes happen only while the list is shown.
            registerVideoUploadReceiver()
        }
        else{
            binding.tvHeaderRecordsInfo.visibility = View.GONE
            binding.tvContentRecordsInfo.visibility = View.GONE
            binding.recvUploadedVideos.visibility = View.GONE

        }
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            title = "Durum Bilgisi",
            showBackButton = true,
            onBackClick = {
                findNavController().popBackStack()
            }
        )
    }

    private fun setupRecyclerViews() {
        binding.recvUploadedVideos.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
    }

    private fun loadVideos() {
        val videosDir = File(requireContext().filesDir, "videos")
        // A missing directory, or a file at that path, is treated like an empty list and shows the
        // all-uploaded message.
        if (!videosDir.exists() || !videosDir.isDirectory) {
            showAllUploadedMessageIfNoVideosFound(emptyList())
            return
        }

        // listFiles returns null on an I/O error, which is handled as an empty directory.
        val allFiles = videosDir.listFiles() ?: emptyArray()

        // Keys are base names: "abc.mp4" is keyed "abc", and "LOG_abc.json" below is also keyed
        // "abc", so the two pair up.
        val videoFiles = allFiles.filter { it.name.endsWith(".mp4") }.associate {
            it.nameWithoutExtension to it
        }
        val logFiles = allFiles.filter { it.name.startsWith("LOG_") && it.name.endsWith(".json") }.associate {
            it.nameWithoutExtension.removePrefix("LOG_") to it
        }

        // Only videos that have a matching log file are listed
        val uploadedList = videoFiles.mapNotNull { (fileTimestamp, videoFile) ->
            val logFile = logFiles[fileTimestamp]
            // A video without a log gets null here and is then dropped by the let returning null.
            val logContent = logFile?.readText()
            logFile?.let {
                VideoItem(videoFile, it, logContent)
            }
        }

        showAllUploadedMessageIfNoVideosFound(uploadedList)
    }

    private fun showAllUploadedMessageIfNoVideosFound(uploadedList: List<VideoItem>) {
        if (uploadedList.isEmpty()) {
            binding.tvContentRecordsInfo.text = "Tüm teyit kayıtları yüklendi."
            binding.recvUploadedVideos.visibility = View.GONE
        } else {
            // A new adapter is built on every rescan, replacing the one currently attached.
            uploadedVideosAdapter = AboutVideosAdapter(uploadedList) { item ->
                val uri = FileProvider.getUriForFile(
                    requireContext(), "${requireContext().packageName}.provider", item.videoFile
                )

                val intent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(uri, "video/*")
                    // The read grant lets the player open the content URI that FileProvider
                    // produced for the private file.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                }

                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Videoyu oynatacak uygulama bulunamadı.", Toast.LENGTH_SHORT).show()
                }
            }
            binding.recvUploadedVideos.adapter = uploadedVideosAdapter
            binding.recvUploadedVideos.visibility = View.VISIBLE

            binding.tvContentRecordsInfo.text = "Yüklenecek Videolar"
        }
    }

    private fun registerVideoUploadReceiver() {
        videoUploadReceiver = object : BroadcastReceiver() {
            // Every local "VIDEO_UPLOADED" broadcast triggers a full rescan of the directory.
            override fun onReceive(context: Context?, intent: Intent?) {
                loadVideos()
            }
        }
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            videoUploadReceiver!!,
            IntentFilter("VIDEO_UPLOADED")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        videoUploadReceiver?.let {
            // The fragment is still attached during onDestroyView, so requireContext succeeds
            // here.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        // Cleared after unregistering, so no rescan runs against a null binding.
        _binding = null
    }
}
