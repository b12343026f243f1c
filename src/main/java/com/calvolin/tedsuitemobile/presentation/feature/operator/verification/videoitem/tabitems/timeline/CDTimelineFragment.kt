/*
 * Shows the log timeline for one video as a list, or an empty-state message when there are no
 * logs. The video is read from the fragment arguments, and its id drives a fetch on the view model
 * at view creation and again on every resume. A coroutine bound to the view lifecycle collects the
 * logs stream and pushes each non-empty list into the adapter. The toolbar title shows the id, and
 * its back action pops the navigation stack.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.TimeLineAdapter
import com.calvolin.tedsuitemobile.presentation.viewmodels.LogViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CDTimelineFragment : Hilt_CDTimelineFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyTextView: TextView
    lateinit var adapter: TimeLineAdapter
    /**
     * Stays -1 until onCreateView reads the video; onResume runs after onCreateView, so its fetch
     * uses the real id.
     */
    private var videoId : Int = -1
    private lateinit var videoDetails: VideoModel
    private val logViewModel: LogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_cd_timeline, container, false)
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        emptyTextView = view.findViewById(R.id.emptyTextView)

        videoDetails = VideoModel.fromBundle(arguments)
        videoId = videoDetails.id

        // Starts empty so the list has an adapter before the first emission; later lists arrive
        // through updateData.
        adapter = TimeLineAdapter(emptyList())
        recyclerView.adapter = adapter

        logViewModel.fetchLogs(videoId)

        // The view lifecycle scope cancels this collection when the view is destroyed, so
        // emissions stop reaching views that no longer exist.
        viewLifecycleOwner.lifecycleScope.launch {
            logViewModel.logs.collect {
                // An empty list only swaps visibility; the adapter keeps its previous rows hidden
                // behind the message.
                if (it.isEmpty())
                    showEmptyMessage()
                else {
                    hideEmptyMessage()
                    adapter.updateData(it)
                }
            }
        }

        return view
    }

    private fun showEmptyMessage() {
        emptyTextView.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }

    private fun hideEmptyMessage() {
        emptyTextView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        refreshLogs()
    }

    private fun refreshLogs(){
        logViewModel.fetchLogs(videoId)
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host activity is not MainActivity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.toolbarHelper.setupToolbar(
            "Video Id: $videoId",
            true,
            { findNavController().popBackStack() })
    }

}
