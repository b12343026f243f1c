/*
 * Lists the channels a confirmation can go through and moves to topic selection when one is
 * tapped. onViewCreated sets up the toolbar, the list and the collectors in that order. After
 * that, two flows from ChannelViewModel drive the screen: channels fills the adapter, and
 * lastEvent toggles the progress bar and ends the pull-to-refresh spinner. Swiping down calls the
 * view model's refresh with force = true. The binding exists only between onCreateView and
 * onDestroyView, and the collectors are tied to the view lifecycle so they stay inside that span.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentConfChannelSelectionBinding
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent
import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.utils.NavigationUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Teyit için kanal seçimini yapan fragment.
 */
@AndroidEntryPoint
class ConfChannelSelectionFragment : Hilt_ConfChannelSelectionFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading the binding getter outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentConfChannelSelectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so its state outlives view recreation while the
     * fragment itself stays.
     */
    private val vm: ChannelViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView, which must run before collectUi because the channels
     * collector calls submitList on it.
     */
    lateinit var adapter: ChannelAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfChannelSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        collectUi()
        // Pull to refresh ekliyoruz
        binding.swipeRefresh.setOnRefreshListener {
            // Each swipe passes force = true; the spinner it starts is turned off only by the
            // Success and error branches in collectUi, never by Loading.
            vm.refresh(force = true)
        }
    }

    private fun setupToolbar() {
        val mainActivity = requireActivity() as MainActivity
         // The back arrow builds nav options with popUpTo nav_main and inclusive = true and
         // applies them while navigating to mainFragment.
         mainActivity.toolbarHelper.setupToolbar(
            title = "Teyit Kanalları",
            showNavigationIcon = true,
            navigationClickListener = {
                // Ana sayfaya geri dön
                val navOptions = NavigationUtils.getDefaultNavOptions(
                    popUpTo = R.id.nav_main,
                    inclusive = true
                )
                findNavController().navigate(R.id.mainFragment, null, navOptions)
            }
        )
    }

    private fun setupRecyclerView() {
        // Each row tap hands its Channel straight to navigateToTopicSelection.
        adapter = ChannelAdapter { channel ->
            navigateToTopicSelection(channel)
        }
        binding.recvChannels.layoutManager = LinearLayoutManager(requireContext())
        binding.recvChannels.adapter = adapter
    }

    private fun collectUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so no branch writes to binding after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Each flow gets its own child coroutine because collect suspends until cancelled;
                // collecting both in sequence would never reach lastEvent.
                launch {
                    vm.channels.collect { channels ->
                        adapter.submitList(channels)
                    }
                }

                launch {
                    vm.lastEvent.collect { event ->
                        when (event) {
                            is ChannelEvent.Loading -> {
                                binding.progressBar.visibility = View.VISIBLE
                            }

                            is ChannelEvent.Success -> {
                                binding.progressBar.visibility = View.GONE
                                // Resets the spinner only when a swipe started it; for example, a
                                // first load with no swipe leaves it untouched.
                                if (binding.swipeRefresh.isRefreshing) {
                                    binding.swipeRefresh.isRefreshing = false
                                }
                            }

                            is ChannelEvent.Error -> {
                                binding.progressBar.visibility = View.GONE
                                showMessage(event.message)
                                if (binding.swipeRefresh.isRefreshing) {
                                    binding.swipeRefresh.isRefreshing = false
                                }
                            }

                            is ChannelEvent.ServerError -> {
                                binding.progressBar.visibility = View.GONE
                                showMessage(event.message)
                                if (binding.swipeRefresh.isRefreshing) {
                                    binding.swipeRefresh.isRefreshing = false
                                }
                            }

                            is ChannelEvent.ConnectionError -> {
                                binding.progressBar.visibility = View.GONE
                                showMessage(event.message)
                                if (binding.swipeRefresh.isRefreshing) {
                                    binding.swipeRefresh.isRefreshing = false
                                }
                            }

                            is ChannelEvent.UnknownError -> {
                                binding.progressBar.visibility = View.GONE
                                showMessage(event.message)
                                if (binding.swipeRefresh.isRefreshing) {
                                    binding.swipeRefresh.isRefreshing = false
                                }
                            }

                            // lastEvent can hold null, which leaves the screen unchanged.
                            null -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Seçilen kanala göre konu seçimi ekranına geçiş; kanal adı ve id'si bundle ile iletilir.
     */
    fun navigateToTopicSelection(selectedChannel: Channel) {
        // The keys channelName and channelId are plain strings that the destination must read
        // under the same names, so renaming one breaks the hand-off.
        val args = Bundle().apply {
            putString("channelName", selectedChannel.name)
            putInt("channelId", selectedChannel.id)
        }
        findNavController().navigate(
            R.id.action_confChannelSelectionFragment_to_confTopicSelectionFragment,
            args
        )
    }

    /** Generic mesaj gösterici; şimdilik mesajı göstermez. */
    private fun showMessage(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment object
        // lives on, for example on the back stack.
        _binding = null
    }
}
