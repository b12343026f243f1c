/*
 * Runs the creator home screen. The user picks a channel from a dropdown and one or more
 * categories from a wrapping list, watches the network status, and then starts either a live
 * broadcast or an offline recording. onViewCreated binds the view and starts lifecycle-bound
 * collectors for network status, channels and categories. Those collectors fill the shared fields
 * selectedChannel, selectedCategories and isNetworkSuitableForLive, which the buttons and
 * confirmation dialog then read. Each launch passes a copy of the selection to the recording
 * activity and finishes the host activity. onResume rebuilds the toolbar and its SOS button, and
 * keeps localSosState in step with PresenceManager.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.databinding.FragmentCreatorHomeBinding
import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import com.calvolin.tedsuitemobile.presentation.utils.dpToPx
import com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorHomeFragment :
    Hilt_CreatorHomeFragment(R.layout.fragment_creator_home) {

    /**
     * Log tag shared by every lifecycle, selection and SOS message in this class; the network dump
     * in logNetworkData uses its own tag instead.
     */
    private val TAG = "CreatorDebug"

    /**
     * Holds the binding only between onViewCreated and onDestroyView; it is null at all other
     * times.
     */
    private var _binding: FragmentCreatorHomeBinding? = null
    /**
     * Non-null view of _binding that throws if read before onViewCreated or after onDestroyView.
     * Code that can run outside the view's lifetime, such as the submitList commit callback, reads
     * _binding directly instead.
     */
    internal val binding get() = _binding!!

    /**
     * Network and channel view models are scoped to this fragment, while categories come from the
     * activity-scoped model, so other fragments of the same activity see the same category
     * instance.
     */
    internal val networkStatusViewModel: NetworkStatusViewModel by viewModels()
    internal val channelViewModel: ChannelViewModel by viewModels()
    internal val categoryViewModel: IsgCategoryViewModel by activityViewModels()

    // Seçili state
    private var selectedChannel: Channel? = null
    /**
     * Replaced in full by the adapter callback on each change, so it always mirrors the adapter's
     * current selection. Launches copy it rather than passing this list.
     */
    internal val selectedCategories = mutableListOf<IsgCategory>()

    // Veri listeleri
    internal var channelList: List<Channel> = emptyList()
    /**
     * Written by the category collector with each emission and also handed straight to the
     * adapter.
     */
    internal var categoryList: List<IsgCategory> = emptyList()

    private val chipCategoryMap = mutableMapOf<Int, IsgCategory>()

    /**
     * Starts false, so until the first network status arrives the online button offers the offline
     * dialog instead of the confirmation. It is written only by checkCanDoLive and the
     * Disconnected and fallback branches of updateNetworkUI.
     */
    private var isNetworkSuitableForLive: Boolean = false

    @Inject
    lateinit var presence: PresenceManager

    @Inject
    lateinit var tokenManager: TokenManager

    internal lateinit var creatorHomeCategoryAdapter: CreatorHomeCategoryAdapter

    /**
     * Local mirror of the presence SOS flag. The toolbar button toggles from this value rather
     * than re-reading presence, so it must be refreshed by syncSosButtonWithCurrentState or the
     * hardware callback.
     */
    private var localSosState: Boolean = false
    /**
     * Latest SOS views built by setupToolbar. They are replaced on every onResume and stay null
     * until the first toolbar setup.
     */
    private var toolbarSosContainer: View? = null

    private var toolbarSosIcon: ImageView? = null

    private var userRole: String? = null

    /**
     * Order matters here: the binding must exist before any collector or setup step touches views,
     * and the category adapter must be created in setupCategoryRecycler before
     * observeChannelsAndCategories can submit lists to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, ">>> onViewCreated BAŞLADI") // LOG 1

        _binding = FragmentCreatorHomeBinding.bind(view)

        // Runs on every view creation. Any exception is caught and logged inside the helper, so a
        // failed start does not stop the screen from building.
        startForegroundUploadService()

        // Two separate collectors of the same networkStatus flow: one drives the UI and the
        // live-suitability flag, the other only logs.
        observeNetworkChanges()
        logNetworkData()

        setupDropdowns()

        setupCategoryRecycler()

        observeChannelsAndCategories()

        setupButtons()

        Log.d(TAG, "<<< onViewCreated BİTTİ") // LOG 2
    }

    /**
     * Wraps the immediate-scan request so that a thrown exception, for example from a context or
     * service-start failure, is logged rather than crashing view creation.
     */
    private fun startForegroundUploadService() {
        try {
            Log.d(TAG, "ForegroundUploadService başlatılıyor...")
            ForegroundUploadService.requestImmediateScan(requireContext())
            Log.d(TAG, "ForegroundUploadService OK")
        } catch (e: Exception) {
            Log.e(TAG, "SERVICE START CRASH !!!: ${e.message}", e)
        }
    }

    /**
     * A tap opens the full channel list at once instead of waiting for typed text to filter it.
     */
    private fun setupDropdowns() {
        // Kanal Dropdown
        binding.actvChannel.setOnClickListener { binding.actvChannel.showDropDown() }
    }

    /**
     * Collection is tied to the view lifecycle. It pauses when the view drops below STARTED and
     * restarts when it returns, and the two child launches run in parallel and are cancelled
     * together.
     */
    private fun observeChannelsAndCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission rebuilds the dropdown adapter from the new list, and
                    // channelList is kept for other callers.
                    channelViewModel.channels.collect { channels ->
                        channelList = channels
                        updateChannelDropdown(channelList)
                    }
                }

                launch {
                    categoryViewModel.categories.collect { list ->
                        categoryList = list
                        // The list has a fixed size and wraps its content, so it is measured again
                        // once the new items are in (as ObserveChannelsAndCategories.kt does).
                        creatorHomeCategoryAdapter.submitList(list) { _binding?.rvCategories?.requestLayout() }
                    }
                }
            }
        }
    }

    private fun setupCategoryRecycler() {
        // The callback receives the adapter's full current selection, so clearing and refilling
        // keeps selectedCategories equal to it even when items are deselected.
        creatorHomeCategoryAdapter = CreatorHomeCategoryAdapter { selectedCategoriesList ->
            selectedCategories.clear()
            selectedCategories.addAll(selectedCategoriesList)
            val names = selectedCategories.map { it.name }
            Log.d(TAG, "Seçili kategoriler: $names")
        }

        // A row-direction, wrapping flex layout flows category items left to right and breaks them
        // onto new lines as the width runs out.
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        binding.rvCategories.apply {
            this.layoutManager = layoutManager
            adapter = creatorHomeCategoryAdapter
            setHasFixedSize(true)
            // With no item animator, a resubmitted list redraws items in place rather than
            // animating selection changes.
            itemAnimator = null
            isVerticalScrollBarEnabled = true
            scrollBarFadeDuration = 0

            // Nested scroll çatışması için touch handling
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // The event is forwarded to the list's own handler so it still scrolls, and the
                // listener returns true because the event is handled here. The call before it
                // keeps an enclosing scrolling parent from taking the gesture.
                v.onTouchEvent(event)
                true
            }
        }
    }

    /**
     * Called with every channel emission. An empty list shows a placeholder and clears the
     * selection, so the confirmation then refuses with a toast. A non-empty list installs a new
     * adapter, and a selection made earlier is kept across later emissions.
     */
    internal fun updateChannelDropdown(channels: List<Channel>) {
        if (channels.isEmpty()) {
            // Passing false as the filter argument sets the text without triggering dropdown
            // filtering; the same applies to the setText for the first channel below.
            binding.actvChannel.setText("Kanal bulunamadı", false)
            selectedChannel = null
            return
        }

        // Names are mapped in list order, so a dropdown position indexes the same entry in
        // channels.
        val channelNames = channels.map { it.name }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_dropdown_channel_creator_home,
            R.id.tvDropdownItem,
            channelNames
        )

        binding.actvChannel.setAdapter(adapter)

        // Seçili kanal yoksa listenin ilk elemanını seç
        if (selectedChannel == null) {
            // Only the first emission with channels, or one after an empty list, auto-selects. For
            // example, receiving [A, B] selects A, and a later [A, B, C] leaves A selected.
            selectedChannel = channels.first()
            binding.actvChannel.setText(selectedChannel?.name, false)
        }

        // Kullanıcı seçerse halle
        binding.actvChannel.setOnItemClickListener { _, _, position, _ ->
            selectedChannel = channels.getOrNull(position)
            Log.d(TAG, "Kanal seçildi: ${selectedChannel?.name}")
        }
    }

    // MOD: chip oluşturma + chip renk yönetimi

    private fun createCategoryChip(text: String, category: IsgCategory?): Chip {
        return Chip(requireContext()).apply {
            this.text = text
            isCheckable = category != null
            isChecked = false
            setEnsureMinTouchTargetSize(false)
            chipCornerRadius = resources.getDimension(com.intuit.sdp.R.dimen._8sdp)
            chipMinHeight = resources.getDimension(com.intuit.sdp.R.dimen._32sdp)
            textSize = resources.getDimension(com.intuit.sdp.R.dimen._10sdp) /
                resources.displayMetrics.scaledDensity
            isChipIconVisible = false
            isCheckedIconVisible = false
            isCloseIconVisible = false
        }
    }

    private fun applyChipColors(
        chip: Chip,
        isChecked: Boolean,
        surface: Int,
        primary: Int,
        outlineVariant: Int,
        onSurface: Int,
        onPrimary: Int
    ) {
        chip.apply {
            if (isChecked) {
                chipBackgroundColor = ColorStateList.valueOf(primary)
                chipStrokeColor = ColorStateList.valueOf(primary)
                chipStrokeWidth = this@CreatorHomeFragment.resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
                setTextColor(onPrimary)
            } else {
                chipBackgroundColor = ColorStateList.valueOf(surface)
                chipStrokeColor = ColorStateList.valueOf(outlineVariant)
                chipStrokeWidth = this@CreatorHomeFragment.resources.getDimension(com.intuit.sdp.R.dimen._1sdp)
                setTextColor(onSurface)
            }
        }
    }

    /**
     * The online path depends on the current network verdict. The offline path always goes
     * straight to confirmation, which still checks the channel and categories.
     */
    private fun setupButtons() {
        // Canlı Yayın (Online)
        binding.btnOnlineMeeting.setOnClickListener {
            if (isNetworkSuitableForLive) {
                showConfirmationDialog(isOnline = true)
            } else {
                showOfflineSuggestionDialog()
            }
        }

        // Çevrimdışı Kayıt (Zorlama yok)
        binding.btnOfflineRecord.setOnClickListener {
            showConfirmationDialog(isOnline = false)
        }
    }

    /**
     * Shown when a live broadcast is requested on an unsuitable or missing connection. Its
     * positive action only opens the offline confirmation, which repeats the channel and category
     * checks.
     */
    private fun showOfflineSuggestionDialog() {
        val uiModel = TsmDialogUIModel(
            iconRes = R.drawable.surface_oval_red,
            iconBackgroundColor = R.attr.color_error,
            headerText = "Bağlantı Yetersiz",
            contentText = "İnternet bağlantınız canlı yayın için uygun değil veya hiç yok. Bunun yerine çevrimdışı kayıt başlatmak ister misiniz?",
            buttonMode = TsmButtonMode.DOUBLE,
            positiveButtonText = "Çevrimdışı Kayıt",
            negativeButtonText = "İptal"
        )

        val dialog = TsmBasicDialog.newInstance(uiModel)

        dialog.onPositiveClick = {
            showConfirmationDialog(isOnline = false)
        }
        dialog.attachTo(viewLifecycleOwner)

        // The dialog is added to childFragmentManager, so it is tied to this fragment rather than
        // the activity.
        dialog.show(childFragmentManager, "offline_suggestion_dialog")
    }

    /**
     * Maps each network status to the name text, signal icon, condition text and indicator, and
     * sets isNetworkSuitableForLive. The whole body is wrapped so a view or resource error is only
     * logged.
     */
    internal fun updateNetworkUI(status: NetworkStatus) {
        try {
            when (status) {
                is NetworkStatus.Wifi -> {
                    // Wi-Fi RSSI in dBm becomes 0 to 5 bars; for example, -65 dBm gives 3.
                    val level = convertSignalToBarsWifi(status.signalStrength)
                    val ssidText =
                        if (status.ssid == "<unknown ssid>") "Wi-Fi: \"WiFi adı için konumu açın.\"" else "Wi-Fi: ${status.ssid}"

                    binding.tvNetworkName.text = ssidText

                    // Wi-Fi Icon Ayarları
                    when (level) {
                        0 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level0)

                        1 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level1)

                        2 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level2)

                        3 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level3)

                        // Five bars occur when RSSI is at least -50 dBm and share the top icon
                        // with four.
                        4, 5 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level4)
                    }

                    // Canlı yayın uygunluğu
                    checkCanDoLive(level, isWifi = true, "")
                }

                is NetworkStatus.Cellular -> {
                    // For example, networkType "13" with signalStrength 1 gives "4G" and 2 bars,
                    // so checkCanDoLive marks the connection unsuitable because it needs at least
                    // 3 bars.
                    val netType = parseNetworkType(status.networkType)
                    val level = convertSignalToBarsCellular(status.signalStrength)
                    val operator = status.operatorName

                    binding.tvNetworkName.text = "$operator, $netType"

                    // Hücresel İkon Ayarları
                    when (level) {
                        0 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)

                        1 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level1)

                        2 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level2)

                        3 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level3)

                        // Cellular level 4 becomes 5 bars, which shares the top icon with 4.
                        4, 5 ->
                            binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level4)
                    }

                    // Canlı yayın uygunluğu
                    checkCanDoLive(level, isWifi = false, netType)
                }

                // Disconnected sets the flag directly without going through checkCanDoLive, so the
                // online button then shows the offline dialog.
                NetworkStatus.Disconnected -> {
                    binding.tvNetworkName.text = "Bağlantı Yok"
                    binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)
                    binding.tvNetworkCondition.text = "İnternet bağlantısı yok."
                    binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
                    isNetworkSuitableForLive = false
                }

                else -> {
                    binding.tvNetworkName.text = "İnternet bağlantısı bilinmiyor"
                    binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)
                    binding.tvNetworkCondition.text = "Bağlantı stabil olmayabilir."
                    binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
                    isNetworkSuitableForLive = false
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "updateNetworkUI Hatası: ${e.message}", e)
        }
    }

    /**
     * Wi-Fi needs at least 3 bars, which means an RSSI of -70 dBm or more. Cellular needs a "4G"
     * or "5G" label and at least 3 bars, which means a signal level of 2 or more. netType is
     * ignored for Wi-Fi, so the Wi-Fi caller passes an empty string.
     */
    private fun checkCanDoLive(level: Int, isWifi: Boolean, netType: String) {
        val is4GPlus = netType == "4G" || netType == "5G"

        isNetworkSuitableForLive =
            if (isWifi) {
                level >= 3 // Wifi seviyesi yüksekse
            } else {
                is4GPlus && level >= 3 // Mobil 4G/5G ve seviye yeterli
            }

        // The indicator and condition text are always set together with the flag, so the UI and
        // the online button agree.
        if (isNetworkSuitableForLive) {
            binding.tvNetworkCondition.text = "Bağlantı canlı teyit için uygun."
            binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_green)
        } else {
            binding.tvNetworkCondition.text = "Bağlantı canlı teyit için uygun değil."
            binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
        }
    }

    /**
     * Both checks run before any dialog appears: a missing channel or an empty category selection
     * shows a toast and returns.
     */
    private fun showConfirmationDialog(isOnline: Boolean) {
        // The channel is read once into a local, which allows a non-null smart cast. The dialog
        // callback then uses this channel even if the dropdown changes while the dialog is open.
        val channel = selectedChannel
        if (channel == null) {
            Toast.makeText(requireContext(), "Lütfen bir kanal seçin.", Toast.LENGTH_SHORT).show()
            return
        }
        if (selectedCategories.isEmpty()) {
            Toast.makeText(requireContext(), "Lütfen en az bir kategori seçin.", Toast.LENGTH_SHORT).show()
            return
        }

        val actionLabel = if (isOnline) "Canlı Yayın" else "Çevrimdışı Kayıt"

        // For example, categories A and B give "Kategoriler: A, B" in the dialog body.
        val selectedCategoryNames = selectedCategories.joinToString(", ") { it.name }
        val message = "$actionLabel başlatmak istediğinize emin misiniz?\n\nKanal: ${channel.name}\nKategoriler: $selectedCategoryNames"

        // Onay Dialogu
        val uiModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_logo,
            iconBackgroundColor = R.attr.color_primary,
            headerText = "Emin misiniz?",
            contentText = message,
            buttonMode = TsmButtonMode.DOUBLE,
            positiveButtonText = "Evet",
            negativeButtonText = "Hayır"
        )

        val dialog = TsmBasicDialog.newInstance(uiModel)

        dialog.onPositiveClick = {
            if (isOnline) {
                // The categories are copied when "Evet" is tapped, not when the dialog opens, so a
                // change made in between is included in the launch.
                startLiveStream(channel, ArrayList(selectedCategories))
            } else {
                startOfflineRecord(channel, ArrayList(selectedCategories))
            }
        }

        dialog.onNegativeClick = {
            // İptal edilirse bir şey yapma
        }

        dialog.attachTo(viewLifecycleOwner)

        dialog.show(childFragmentManager, "confirmation_dialog")
    }

    /**
     * Passes the channel name, channel id, categories and an autoStart flag as extras, then
     * finishes the host activity so back navigation does not return here. Any failure is logged
     * and shown in a long toast with the exception message.
     */
    internal fun startLiveStream(channel: Channel, categories: ArrayList<IsgCategory>) {
        try {
            val intent = Intent(requireContext(), LivekitActivity::class.java).apply {
                putExtra("channelName", channel.name)
                putExtra("channelId", channel.id)
                // This extra requires IsgCategory to be Parcelable, and the list is the caller's
                // copy.
                putParcelableArrayListExtra("selectedCategories", categories)
                putExtra("autoStart", true)
            }
            startActivity(intent)
            requireActivity().finish()
        } catch (e: Exception) {
            Log.e(TAG, "Livekit Start Hatası: ${e.message}", e)
            Toast.makeText(requireContext(), "Canlı yayın başlatılamadı: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the intent through OfflineRecordActivity's own factory and, like the live path,
     * finishes the host activity after starting it, with the same logging and toast on failure.
     */
    internal fun startOfflineRecord(channel: Channel, categories: ArrayList<IsgCategory>) {
        try {
            val intent = OfflineRecordActivity.newIntent(
                context = requireContext(),
                channelId = channel.id,
                channelName = channel.name,
                categories = categories,
                autoStart = true,
            )
            startActivity(intent)
            requireActivity().finish()
        } catch (e: Exception) {
            Log.e(TAG, "Offline Record Start Hatası: ${e.message}", e)
            Toast.makeText(requireContext(), "Kayıt başlatılamadı: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Rebuilds the toolbar on each onResume with a centred logo chosen for the current night mode
     * and a new SOS view. The cast fails if the host is not MainActivity; that and any other error
     * is caught and logged, and the toolbar is left as it was.
     */
    private fun setupToolbar() {
        try {
            val mainActivity = (requireActivity() as MainActivity)

            // Tema Kontrolü
            val isDark = isDarkTheme(requireContext())
            val logoResId = if (isDark) {
                R.drawable.ts_toolbar_logo_dark
            } else {
                R.drawable.ts_toolbar_logo_light
            }

            val centerImageView = ImageView(requireContext()).apply {
                setImageResource(logoResId)
                val width = 108.dpToPx(requireContext())
                val height = 64.dpToPx(requireContext())
                layoutParams = FrameLayout.LayoutParams(width, height).apply {
                    gravity = Gravity.CENTER
                }
            }

            // --- SOS YAPILANDIRMASI ---
            val sosContainer = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_toolbar_sos_button, null, false)

            // The new views replace the stored ones, so later visual updates reach the button
            // currently in the toolbar.
            this.toolbarSosContainer = sosContainer
            this.toolbarSosIcon = sosContainer.findViewById(R.id.imgSosIcon)

            toolbarSosContainer?.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                }
            }

            // Başlangıç durumunu senkronize et
            syncSosButtonWithCurrentState()

            // UI Tıklama eventleri
            toolbarSosContainer?.setOnLongClickListener {
                triggerSOSAction()
                true
            }

            toolbarSosContainer?.setOnClickListener {
                Toast.makeText(requireContext(), "SOS için butonu basılı tutun", Toast.LENGTH_SHORT).show()
            }

            // Toolbar'ı Kur
            mainActivity.toolbarHelper.setupToolbar(title = null)
            mainActivity.toolbarHelper.setCenterView(centerImageView)
            mainActivity.toolbarHelper.setRightView(toolbarSosContainer)
        } catch (e: Exception) {
            Log.e(TAG, "Toolbar setup hatası: ${e.message}")
        }
    }

    /**
     * Returns without change when the toolbar icon does not exist yet or the fragment is detached.
     * When SOS is active the icon colours are inverted to a surface background with an error tint;
     * otherwise it has an error background with an onPrimary tint.
     */
    private fun updateSosButtonVisuals(isSosActive: Boolean) {
        val icon = toolbarSosIcon ?: return
        val context = context ?: return

        try {
            if (isSosActive) {
                val surface = resolveThemeColor(context, R.attr.color_surface)
                val error = resolveThemeColor(context, R.attr.color_error)
                icon.backgroundTintList = ColorStateList.valueOf(surface)
                icon.imageTintList = ColorStateList.valueOf(error)
            } else {
                val error = resolveThemeColor(context, R.attr.color_error)
                val onPrimary = resolveThemeColor(context, R.attr.color_text_onPrimary)
                icon.backgroundTintList = ColorStateList.valueOf(error)
                icon.imageTintList = ColorStateList.valueOf(onPrimary)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Renk değiştirme hatası: ${e.message}")
        }
    }

    /**
     * May be called from outside the fragment. The state is stored at once, but the visual update
     * is posted to the view's queue and is skipped when there is no view. The next onResume
     * re-reads presence in that case.
     */
    fun onSosStateChangedFromHardware(isEnabled: Boolean) {
        Log.d(TAG, "onSosStateChangedFromHardware: isEnabled=$isEnabled")
        localSosState = isEnabled
        view?.post {
            updateSosButtonVisuals(isEnabled)
        }
    }

    /**
     * Reads presence as the source of truth and overwrites localSosState. Errors are logged and
     * leave the previous visuals in place.
     */
    private fun syncSosButtonWithCurrentState() {
        try {
            val currentState = presence.isSOS()
            localSosState = currentState
            Log.d(TAG, "Syncing SOS button with current state: $currentState")
            updateSosButtonVisuals(currentState)
        } catch (e: Exception) {
            Log.e(TAG, "Error syncing SOS button: ${e.message}")
        }
    }

    /**
     * Toggles from localSosState: a false state becomes true, setSOS(true) is called, the icon
     * turns to the active colours, and the "operatörlere iletildi" toast appears. If setSOS
     * throws, localSosState has already flipped and is only corrected at the next sync.
     */
    private fun triggerSOSAction() {
        try {
            val previousState = localSosState
            val newState = !previousState

            localSosState = newState
            presence.setSOS(newState)

            Log.d(TAG, "SOS toggled via UI button: $newState")

            updateSosButtonVisuals(newState)

            val msg = if (newState) "SOS durumu operatörlere iletildi." else "SOS durumu kapatıldı."
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Log.e(TAG, "SOS Action Hatası: ${e.message}", e)
        }
    }

    // --- UTILS ---

    private fun isDarkTheme(context: Context): Boolean {
        // Masks uiMode down to its night bits before comparing, because the field also carries
        // other mode bits.
        val currentNightMode = context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    private fun observeNetworkChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkStatusViewModel.networkStatus.collect { status -> updateNetworkUI(status) }
            }
        }
    }

    /**
     * A logging-only collector that runs alongside observeNetworkChanges. Its when lists every
     * status explicitly and has no else branch.
     */
    private fun logNetworkData() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkStatusViewModel.networkStatus.collect { status ->
                    when (status) {
                        is NetworkStatus.Wifi ->
                            Log.d(
                                "NetworkData",
                                "Wi-Fi: SSID=${status.ssid}, signal=${status.signalStrength} dBm"
                            )

                        is NetworkStatus.Cellular ->
                            Log.d(
                                "NetworkData",
                                "Cellular: operator=${status.operatorName}, type=${status.networkType} signal=${status.signalStrength}"
                            )

                        NetworkStatus.Disconnected, NetworkStatus.Other, NetworkStatus.Unknown ->
                            Log.d(
                                "NetworkData",
                                "Network: Disconnected or Unknown"
                            )
                    }
                }
            }
        }
    }

    // TelephonyManager ağ tipi kodlarını nesil etiketine çevirir
    private fun parseNetworkType(networkTypeStr: String): String =
        when (networkTypeStr.toIntOrNull()) {
            // Parsing comes first, so a non-numeric string becomes null and falls through to
            // "Mobile". Only the "4G" and "5G" labels can pass checkCanDoLive.
            20 -> "5G"
            13, 19 -> "4G"
            3, 8, 9, 10, 15, 17 -> "3G"
            1, 2, 4, 5, 6, 7, 11, 12, 14, 16, 18 -> "2G"
            else -> "Mobile"
        }

    /**
     * setupToolbar already syncs the SOS button, so the second sync re-reads presence after the
     * toolbar views are installed. Both steps share one catch.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume Başladı") // LOG 3
        try {
            setupToolbar()
            syncSosButtonWithCurrentState()
        } catch (e: Exception) {
            Log.e(TAG, "onResume Toolbar Hata: ${e.message}") // LOG 4
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no binding is kept past the view. The collectors stop first
        // because they are bound to the view lifecycle.
        _binding = null
    }

    // --- HELPERS ---

    private fun resolveThemeColor(context: Context, attrRes: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }

    /**
     * Maps a signal level of 0 to 4 onto 1 to 5 bars. Any other value, including negatives, gives
     * 0 bars. For example, level 2 gives 3 bars, the minimum checkCanDoLive accepts.
     */
    private fun convertSignalToBarsCellular(level: Int): Int =
        when (level) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> 0
        }

    /**
     * Thresholds are checked from strongest to weakest, each 10 dBm apart. For example, -85 gives
     * 1 bar and -95 gives 0.
     */
    private fun convertSignalToBarsWifi(rssi: Int): Int {
        return when {
            rssi >= -50 -> 5
            rssi >= -60 -> 4
            rssi >= -70 -> 3
            rssi >= -80 -> 2
            rssi >= -90 -> 1
            else -> 0
        }
    }
}
