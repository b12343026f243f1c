/*
 * Shows the list of rooms and opens a live viewer for the one the user taps. The cached list in
 * RoomCache is drawn first, then each result from RoomViewModel.rooms replaces both the cache and
 * the list. A tap stores the row's names and asks GetRoomTokenViewModel for a token. A successful
 * reply launches LivekitViewerActivity and finishes the host, while an error opens a dialog whose
 * button refreshes the list. The toolbar refresh button and that dialog both go through
 * refreshRooms, which resets the shared timestamp. A main-thread handler redraws the relative
 * "last update" label once a second between onResume and onPause.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.models.RoomTokenResponseWrapper
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.utils.companions.RoomCache
import com.calvolin.tedsuitemobile.presentation.activities.LivekitViewerActivity
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.RoomAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.utils.NavigationUtils
import com.calvolin.tedsuitemobile.presentation.utils.NetworkUtils
import com.calvolin.tedsuitemobile.presentation.utils.dpToPx
import com.calvolin.tedsuitemobile.presentation.viewmodels.GetRoomTokenViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomFragment : Hilt_RoomFragment(R.layout.fragment_room) {

    private val viewModel: RoomViewModel by viewModels()
    private val getRoomTokenViewModel: GetRoomTokenViewModel by viewModels()

    /**
     * These hold the tapped row's details between the token request and its reply, because the
     * reply's names are read from here and not from the response. They are cleared after every
     * reply.
     */
    private var selectedUserName: String? = null
    private var selectedChannelName: String? = null
    private var selectedRoomId: String? = null
        private val updateHandler = Handler(Looper.getMainLooper())
        /**
         * The runnable re-posts itself every 1000 ms, so it keeps ticking until onPause removes
         * it. onResume starts it again.
         */
        private val updateRunnable = object : Runnable {
            override fun run() {
                updateLastUpdateText()
                updateHandler.postDelayed(this, 1000)
            }
        }

        private lateinit var adapter: RoomAdapter
        private lateinit var  tvLastUpdate: TextView
        private lateinit var recyclerView: RecyclerView

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return inflater.inflate(R.layout.fragment_room, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            tvLastUpdate = view.findViewById(R.id.lastUpdate)
            recyclerView = view.findViewById(R.id.recyclerView)
            // The adapter reports the channel id, room id, user name and channel name of a tapped
            // row, and this lambda passes them on unchanged.
            adapter = RoomAdapter { channelId, roomId, userName, channelName ->
                onRoomItemClick(channelId, roomId, userName, channelName)
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter

            // Önbellekli verileri göster
            RoomCache.cachedRooms?.let {
                // RoomCache outlives this view, so returning to the screen shows the last list at
                // once, before any fetch ends. A null cache skips this block entirely.
                adapter.submitList(it)
                if (it.isEmpty()) {
                    recyclerView.visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_no_rooms).visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_no_rooms).visibility = View.GONE
                }
            }

            // The cache is overwritten even with null or an empty list. In that case the list is
            // only hidden: its items are not replaced and the timestamp is not moved.
            viewModel.rooms.observe(viewLifecycleOwner) { rooms: List<Room>? ->
                RoomCache.cachedRooms = rooms

                if (rooms.isNullOrEmpty()) {
                    recyclerView.visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_no_rooms).visibility = View.VISIBLE
                } else {
                    recyclerView.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_no_rooms).visibility = View.GONE
                    adapter.submitList(rooms)

                    // The timestamp is moved only when a non-empty list arrives, so the label
                    // reflects real data.
                    RoomCache.lastUpdateTime = System.currentTimeMillis()
                    updateLastUpdateText()
                }
            }

            // Son güncelleme 30 saniyeden eskiyse yenile
            if (System.currentTimeMillis() - RoomCache.lastUpdateTime > 30000) {
                // Suppose the last update was 45 000 ms ago: that exceeds 30 000, so a fetch
                // starts. At 20 000 ms the cached list is kept and no request is made. The
                // observer above is already registered, so a fresh result still reaches the list.
                refreshRooms()
            }

            // A reply with success data launches the viewer. A reply with only errorMessage shows
            // the error dialog. Missing names fall back to empty strings.
            getRoomTokenViewModel.roomTokenResponse.observe(viewLifecycleOwner) { wrapper: RoomTokenResponseWrapper? ->
                wrapper?.let {
                    if (wrapper.success != null) {
                        navigateToDetailActivity(
                            token = wrapper.success.token,
                            parsedUrl = wrapper.success.parsedUrl,
                            userName = selectedUserName ?: "",
                            channelName = selectedChannelName ?: "",
                            roomId = wrapper.success.roomId
                        )
                    } else if (wrapper.errorMessage != null) {
                        showRoomErrorDialog(wrapper.errorMessage)
                    }
                    // Clearing these after every handled reply keeps a later reply from reusing a
                    // previous row's names.
                    selectedUserName = null
                    selectedChannelName = null
                    selectedRoomId = null
                }
            }
        }

        /**
         * The timestamp is set before the fetch, so the label reads as just updated at once. This
         * also restarts the 30-second window checked in onViewCreated, whatever the fetch returns.
         */
        private fun refreshRooms() {
            RoomCache.lastUpdateTime = System.currentTimeMillis()
            updateLastUpdateText()
            viewModel.fetchAllRooms()
        }

        private fun onRoomItemClick(
            channelId: Int,
            roomId: String,
            userName: String,
            channelName: String
        ) {
            // The check comes before the selection is stored, so nothing is requested or
            // remembered while offline.
            if (!NetworkUtils.isInternetAvailable(requireContext())) {
                showNetworkDialog()
                return
            }

            selectedUserName = userName
            selectedChannelName = channelName
            selectedRoomId = roomId

            getRoomTokenViewModel.getRoomToken(channelId, roomId)
        }

        /**
         * The dialog cannot be dismissed by back or outside taps. Its single button re-fetches the
         * list, since the room that failed may have changed.
         */
        private fun showRoomErrorDialog(message: String) {
            val tsmDialogUIModel = TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Odaya bağlanılamadı",
                contentText = message,
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Odaları Yenile"
            )

            val dialog = TsmBasicDialog.newInstance(tsmDialogUIModel)
            dialog.isCancelable = false
            dialog.onSingleButtonClick = {
                refreshRooms()
            }
            dialog.show(parentFragmentManager, "RoomConnectionErrorDialog")
        }

        /**
         * A zero timestamp means nothing has been stamped yet, so the label is left untouched.
         * With SECOND_IN_MILLIS resolution, a stamp 90 s in the past renders as a phrase such as
         * "1 minute ago", depending on locale.
         */
        private fun updateLastUpdateText() {
            if (RoomCache.lastUpdateTime == 0L) return
            val relativeTime = DateUtils.getRelativeTimeSpanString(
                RoomCache.lastUpdateTime,
                System.currentTimeMillis(),
                DateUtils.SECOND_IN_MILLIS
            )
            tvLastUpdate.text = "Son Güncelleme: $relativeTime"
        }

        /**
         * The shared network layout is reused with its confirm button hidden. Only the relabelled
         * second button remains, and it just dismisses the dialog.
         */
        private fun showNetworkDialog() {
            val dialogView = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_custom_network, null)
            val dialog = AlertDialog.Builder(requireContext())
                .setView(dialogView)
                .setCancelable(false)
                .create()

            val yesButton: Button = dialogView.findViewById(R.id.btn_yes)
            val noConnectionText: TextView = dialogView.findViewById(R.id.noConnectionText)
            yesButton.visibility = View.GONE

            val noButton: Button = dialogView.findViewById(R.id.btn_no)
            noButton.text = "Devam"
            noConnectionText.text = "İnternet bağlantınız yok veya bağlantı gecikmesi yüksek. Şuan canlı yayın izleyemezsiniz"

            noButton.setOnClickListener {
                dialog.dismiss()
            }

            dialog.show()
        }


    /**
     * The viewer reads its data from these extras. Finishing the host activity afterwards removes
     * it from the back stack behind the viewer.
     */
    private fun navigateToDetailActivity(
        token: String,
        parsedUrl: String,
        userName: String,
        channelName: String,
        roomId: String
    ) {
        val intent = Intent(requireContext(), LivekitViewerActivity::class.java).apply {
            putExtra("roomToken", token)
            putExtra("roomUrl", parsedUrl)
            putExtra("roomId", roomId)
            putExtra("userName", userName)
            putExtra("channelName", channelName)
        }
        startActivity(intent)
        requireActivity().finish()
    }

    /**
     * The toolbar is rebuilt on every resume, and the label timer restarts here.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
        updateHandler.post(updateRunnable)
    }

    /**
     * Removing the callback stops the self-reposting runnable while the fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        updateHandler.removeCallbacks(updateRunnable)
    }

    /**
     * The host must be MainActivity, otherwise the cast throws. A new refresh button is created on
     * each call and replaces the toolbar's right view.
     */
    private fun setupToolbar() {
        val mainActivity = requireActivity() as MainActivity

        val refreshButton = ImageButton(requireContext()).apply {
            setImageResource(R.drawable.avd_refresh)
            setBackgroundResource(android.R.color.transparent)
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(48, requireContext()),
                dpToPx(48, requireContext())
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setOnClickListener {
                // The safe cast means the spin animation plays only when the image really is an
                // AnimatedVectorDrawable. The refresh runs either way.
                val drawable = this.drawable as? AnimatedVectorDrawable
                drawable?.start()

                refreshRooms()
            }
        }

        mainActivity.toolbarHelper.setupToolbar(
            title = "Canlı Denetim Odaları",
            showNavigationIcon = true
        ) {
            // The navigation icon returns to mainFragment using the default options from
            // NavigationUtils, with the nav_main graph popped inclusively.
            val navOptions = NavigationUtils.getDefaultNavOptions(
                R.id.nav_main,
                inclusive = true
            )
            findNavController().navigate(
                R.id.mainFragment,
                null,
                navOptions
            )
        }

        mainActivity.toolbarHelper.setRightView(refreshButton)
    }
}
