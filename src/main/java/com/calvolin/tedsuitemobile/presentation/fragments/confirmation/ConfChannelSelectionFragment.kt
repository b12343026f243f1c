/*
 * Lists channels for the confirmation flow and opens topic selection for the tapped channel. When
 * the view is created, it sets a layout manager, starts collecting the view model's channel and
 * error flows, and requests a refresh if the current channel list is empty. Each non-empty
 * emission installs a new adapter. The toolbar is set on every resume. The binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentConfChannelSelectionBinding
import com.calvolin.tedsuitemobile.domain.models.Channel
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.ChannelAdapter
import com.calvolin.tedsuitemobile.presentation.utils.NavigationUtils
import com.calvolin.tedsuitemobile.presentation.viewmodels.ChannelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfChannelSelectionFragment : Fragment() {

    private val channelViewModel: ChannelViewModel by viewModels()

    private var _binding: FragmentConfChannelSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentConfChannelSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeChannels()
        checkAndFetchChannelsIfNeeded()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and back action are applied again whenever this
        // fragment returns to the foreground.
        setupToolbar()
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper
            .setupToolbar("Teyit Kanalları", true) {
                val navOptions = NavigationUtils.getDefaultNavOptions(R.id.nav_main, true)
                findNavController().navigate(R.id.mainFragment, null, navOptions)
            }
    }

    private fun setupRecyclerView() {
        binding.recvChannels.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observeChannels() {
        // Both collectors are scoped to the view lifecycle, so they stop when the view is
        // destroyed and never touch the cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            channelViewModel.channels.collectLatest { channels ->
                if (channels.isEmpty()) {
                    // An empty emission only requests a refresh and leaves any existing adapter in
                    // place.
                    checkAndFetchChannelsIfNeeded()
                } else {
                    setupRecyclerViewAdapter(channels)
                }
            }
        }

        // Errors are collected and shown to the user
        viewLifecycleOwner.lifecycleScope.launch {
            channelViewModel.error.collectLatest { error ->
                error?.let {
                    // A non-null error is shown as a long toast built from its toString.
                    Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun checkAndFetchChannelsIfNeeded() {
        // Reads the flow's current value directly, so the calls from onViewCreated and from the
        // collector skip the refresh once channels are present.
        if (channelViewModel.channels.value.isEmpty()) {
            channelViewModel.refreshChannels()
        }
    }

    private fun setupRecyclerViewAdapter(channels: List<Channel>) {
        // The click callback passes the tapped channel straight to navigation.
        binding.recvChannels.adapter = ChannelAdapter(channels) { selectedChannel ->
            navigateToTopicSelection(selectedChannel)
        }
    }

    private fun navigateToTopicSelection(selectedChannel: Channel) {
        findNavController().navigate(
            R.id.action_confChannelSelectionFragment_to_confTopicSelectionFragment,
            Bundle().apply {
                // The topic selection destination receives the channel under these two keys.
                putString("channelName", selectedChannel.name)
                putInt("channelId", selectedChannel.id)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
    }
}
