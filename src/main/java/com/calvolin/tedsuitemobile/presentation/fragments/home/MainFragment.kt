/*
 * Builds the home screen: it binds the layout, shows the stored user name and role label, and for
 * the operator role loads and renders dashboard statistics. It also fills a channel list whose
 * items navigate onward with the chosen channel, and keeps a network panel that rates the
 * connection for live confirmation. The role from TokenManager decides which sections are visible
 * and whether dashboard data is loaded. All flow collectors run in the view lifecycle scope, so
 * they stop when the view is destroyed and `_binding` is cleared. The activity toolbar is rebuilt
 * on every resume.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.databinding.FragmentHomeBinding
import com.calvolin.tedsuitemobile.domain.models.Channel
import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.FastChannelSelectionAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.HorizontalSpaceItemDecoration
import com.calvolin.tedsuitemobile.presentation.utils.dpToPx
import com.calvolin.tedsuitemobile.presentation.viewmodels.ChannelViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.NetworkStatusViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.RoomViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.fragment_home) {

    /**
     * Holds the view binding from onViewCreated until onDestroyView; outside that window it is
     * null.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read while `_binding` is null, so use it only while the view exists or from
     * view-scoped coroutines.
     */
    private val binding get() = _binding!!

    private val channelViewModel: ChannelViewModel by viewModels()
    private val roomViewModel: RoomViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val networkStatusViewModel: NetworkStatusViewModel by viewModels()

    @Inject
    lateinit var tokenManager: TokenManager
    /**
     * Role from TokenManager, set in onViewCreated; it controls dashboard loading and section
     * visibility, not the role label text.
     */
    private var userRole: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHomeBinding.bind(view)

        // Must be read before observeDashboardData and applyRoleVisibility, which both branch on
        // it.
        userRole = tokenManager.getRole()

        // The displayed name and role label come from this private preferences file, not from
        // TokenManager; a missing key falls back to the given default text.
        val sharedPrefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
        val displayName = sharedPrefs.getString("user_name", "Kullanıcı adı bulunamadı")
        val rawRole = sharedPrefs.getString("user_role", "Bilinmeyen Rol")
        binding.tvMainUserName.text = displayName
        // Maps the stored raw role to a display label; "creator" and "operator" get their own
        // labels, and any other value, including the missing-key default, gets the unknown-role
        // label.
        val mappedRole =
            when (rawRole) {
                "creator" -> "Normal Kullanıcı"
                "operator" -> "Operatör Kullanıcı"
                else -> "Bilinmeyen Rol"
            }
        binding.tvMainUserRole.text = mappedRole
        // Dashboard data is requested only for operators, so other roles never trigger the load.
        if (userRole == "operator") {
            observeDashboardData()
        }
        setupRecyclerView()
        observeChannels()
        observeNetworkChanges()
        logNetworkData()
        roomViewModel.fetchAllRooms()
        applyRoleVisibility()
    }

    /**
     * Starts the load and then renders each non-null emission; null emissions leave the views
     * unchanged.
     */
    private fun observeDashboardData() {
        dashboardViewModel.loadDashboardData()
        // Collected through launchIn on the view lifecycle scope without repeatOnLifecycle, so it
        // keeps collecting while the view exists, even when the fragment is stopped.
        dashboardViewModel.dashboardData.onEach { data ->
            if (data != null) {
                binding.dataVideoCount.text = data.dailyVideoCount.toString()
                binding.dataWorkOrderCount.text = data.dailyPttCount.toString()
                binding.dataVideoDuration.text = "${data.dailyVideoDuration} sn"
                val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                // The daily analysis date is always yesterday's local date, computed on the device
                // and not taken from the data.
                val yesterday = LocalDate.now().minusDays(1)
                binding.dateOfDailyAnalysis.text = yesterday.format(formatter)
                val videoPercent = data.videoControlStatus
                // toInt truncates, so a value of 87.9 draws 87 on the progress bar while the label
                // shows the one-decimal value.
                binding.circularProgressBarVideoControlStatus.progress =
                        videoPercent.toInt()
                // "%%" prints a literal percent sign before the value, so 87.46 becomes "% 87.5";
                // the decimal separator follows the default locale.
                binding.tvVideoControlPercent.text = "%% %.1f".format(videoPercent)
                val workPercent = data.sapControlStatus
                binding.circularProgressBarWorkOrderControlStatus.progress =
                        workPercent.toInt()
                binding.tvWorkOrderControlPercent.text = "%% %.1f".format(workPercent)
                val today = LocalDate.now()
                // First and last day of the previous month: withDayOfMonth(lengthOfMonth) gives
                // the last day, so a 30-day month yields "1 - 30" plus its Turkish month name.
                val prevMonthStart = today.minusMonths(1).withDayOfMonth(1)
                val prevMonthEnd = today.minusMonths(1).withDayOfMonth(prevMonthStart.lengthOfMonth())
                val monthName = prevMonthEnd.month.getDisplayName(TextStyle.FULL, Locale("tr"))
                binding.dateOfVideoControlStatus.text = "${prevMonthStart.dayOfMonth} - ${prevMonthEnd.dayOfMonth} $monthName"
                binding.dateOfWorkOrderControlStatus.text = "${prevMonthStart.dayOfMonth} - ${prevMonthEnd.dayOfMonth} $monthName"
                binding.videoMonthlyLineChart.setDataPoints(data.videoCountAllMonth)
                binding.tvChipSuitable.text =
                    "Uygun: ${data.monthlySuitableControl}"
                binding.tvChipNotSuitable.text =
                    "Uygun Değil: ${data.monthlyNotSuitableControl}"
                binding.tvChipRisky.text =
                    "Ramak Kala: ${data.monthlyRiskyControl}"
                binding.tvChipAccident.text =
                    "Kaza: ${data.monthlyAccidentControl}"
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Only "creator" and "operator" change visibility; any other role keeps the visibility from
     * the layout XML.
     */
    private fun applyRoleVisibility() {
        when (userRole) {
            "creator" -> {
                binding.tvHeaderWaitingConfirmations.visibility = View.VISIBLE
                binding.recvConfsOnhold.visibility = View.VISIBLE
                binding.containerDailyAnalysis.visibility = View.GONE
                binding.containerMonthlyVideoControlStatus.visibility = View.GONE
                binding.containerMonthlyControlDetails.visibility = View.GONE
                binding.containerMonthlyWorkOrderControlStatus.visibility = View.GONE
                binding.containerYearlyVideoCountChart.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                binding.containerInform.visibility = View.VISIBLE
            }
            "operator" -> {
                binding.tvHeaderWaitingConfirmations.visibility = View.GONE
                binding.recvConfsOnhold.visibility = View.GONE
                binding.containerDailyAnalysis.visibility = View.VISIBLE
                binding.containerMonthlyVideoControlStatus.visibility = View.VISIBLE
                binding.containerMonthlyControlDetails.visibility = View.VISIBLE
                binding.containerMonthlyWorkOrderControlStatus.visibility = View.VISIBLE
                binding.containerYearlyVideoCountChart.visibility = View.VISIBLE
                binding.imageView.visibility = View.GONE
                binding.containerInform.visibility = View.GONE
            }
        }
    }

    /**
     * Sets only the layout and spacing; the adapter is assigned later by setupFastChannelAdapter
     * each time channels arrive.
     */
    private fun setupRecyclerView() {
        binding.recvConfsOnhold.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(HorizontalSpaceItemDecoration(16))
        }
    }

    /**
     * Fills the shared activity toolbar with a centered logo and a profile button; it casts the
     * activity to MainActivity, so it only works when hosted there.
     */
    private fun setupToolbar() {
        val mainActivity = requireActivity() as MainActivity
        val context = requireContext()

        // The logo variant follows the night mode of the current configuration at the time of each
        // call.
        val logoResId = if (isDarkTheme(context)) R.drawable.ts_toolbar_logo_dark else R.drawable.ts_toolbar_logo_light
        val logoImageView = ImageView(context).apply {
            setImageResource(logoResId)
            layoutParams =
                FrameLayout.LayoutParams(dpToPx(128,context), dpToPx(64,context)).apply {
                    gravity = Gravity.CENTER
                }
        }

        val userProfileDrawable = R.drawable.ic_user_profile
        val userProfileButton = ImageButton(context).apply {
            setImageResource(userProfileDrawable)
            setBackgroundResource(R.drawable.surface_oval)
            layoutParams = FrameLayout.LayoutParams(dpToPx(48,context), dpToPx(48,context)).apply {
                gravity = Gravity.CENTER_VERTICAL
            }

            // Tapping the profile button navigates from this fragment to the user profile screen.
            setOnClickListener {
                findNavController().navigate(R.id.action_mainFragment_to_userProfileFragment)
            }
        }

        mainActivity.toolbarHelper.setupToolbar(
                title = null,
                showNavigationIcon = false
        )

        mainActivity.toolbarHelper.setCenterView(logoImageView)

        mainActivity.toolbarHelper.setRightView(userProfileButton)
    }

    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES returns true, so NO and
     * UNDEFINED both count as light.
     */
    private fun isDarkTheme(context: Context): Boolean {
        val nightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Both the full channel list and the update stream replace the whole adapter, so the latest
     * emission from either flow decides what the list shows.
     */
    private fun observeChannels() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                channelViewModel.channels.collect { channels -> setupFastChannelAdapter(channels) }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                channelViewModel.channelUpdates.collect { channels -> setupFastChannelAdapter(channels) }
            }
        }
    }

    /**
     * Collects only while the view is at least STARTED, and collecting restarts on each return to
     * STARTED.
     */
    private fun observeNetworkChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkStatusViewModel.networkStatus.collect { status -> updateNetworkUI(status) }
            }
        }
    }

    /**
     * Wi-Fi and cellular states set the icon and name and then let checkCanDoLive set the
     * condition text and indicator; Disconnected and unknown states set red directly.
     */
    private fun updateNetworkUI(status: NetworkStatus) {
        when (status) {
            is NetworkStatus.Wifi -> {
                val bars = convertSignalToBarsWifi(status.signalStrength)
                // Android reports "<unknown ssid>" when the app may not read the network name, so
                // the label asks the user to turn on location.
                val name =
                    if (status.ssid == "<unknown ssid>") "Wi-Fi: \"WiFi adı için konumu açın.\""
                    else "Wi-Fi: ${status.ssid}"
                binding.tvNetworkName.text = name
                // The converter keeps bars within 0..4, so one of these branches always matches.
                when (bars) {
                    0 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level0)
                    1 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level1)
                    2 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level2)
                    3 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level3)
                    4 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level4)
                }
                // Only the bar count matters on Wi-Fi, so the network type argument is not used
                // there.
                checkCanDoLive(bars, true, "")
            }
            is NetworkStatus.Cellular -> {
                // Passes the parsed name, not the raw code, to checkCanDoLive; raw "13" becomes
                // "LTE", which the 4G check then matches.
                val parsedType = parseNetworkType(status.networkType)
                val bars = convertSignalToBarsCellular(status.signalStrength)
                val op = status.operatorName
                binding.tvNetworkName.text = "$op, $parsedType"
                when (bars) {
                    0 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)
                    1 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level1)
                    2 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level2)
                    3 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level3)
                    4 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level4)
                }
                checkCanDoLive(bars, false, parsedType)
            }
            // Uses the lowest cellular icon for both disconnected and unknown states.
            NetworkStatus.Disconnected -> {
                binding.tvNetworkName.text = "Bağlantı Yok"
                binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)
                binding.tvNetworkCondition.text = "İnternet bağlantınız yok"
                binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
            }
            else -> {
                binding.tvNetworkName.text = "İnternet bağlantısı bilinmiyor"
                binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)
                binding.tvNetworkCondition.text = "Sorumluluk size aittir."
                binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
            }
        }
    }

    /**
     * A second, separate collector of the same network flow that writes each status to the debug
     * log under the "MainFragment" tag.
     */
    private fun logNetworkData() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                networkStatusViewModel.networkStatus.collect { status -> Log.d("MainFragment", status.toString()) }
            }
        }
    }

    /**
     * Thresholds in dBm, checked from strongest down: -70 fails -65 but passes -75, giving 2 bars;
     * anything below -85 gives 0.
     */
    private fun convertSignalToBarsWifi(rssi: Int): Int = when {
        rssi >= -55 -> 4
        rssi >= -65 -> 3
        rssi >= -75 -> 2
        rssi >= -85 -> 1
        else -> 0
    }

    /**
     * Clamps the reported level into 0..4: 7 becomes 4 and -1 becomes 0.
     */
    private fun convertSignalToBarsCellular(signalStrength: Int): Int = signalStrength.coerceIn(0, 4)

    /**
     * Decides only the network condition text and the green or red indicator; it does not block
     * any action itself.
     */
    private fun checkCanDoLive(barCount: Int, isWifi: Boolean, networkType: String) {
        // "13" and "20" are the raw LTE and NR network type codes
        val is4G = networkType.contains("13") || networkType.contains("4G") || networkType.contains("LTE")
        // "NR" from parseNetworkType matches here; "GPRS", "UMTS" and "Mobile" match neither
        // check, so those networks are never suitable on cellular.
        val is5G = networkType.contains("20") || networkType.contains("NR") || networkType.contains("5G")

        val is4Gor5G = is4G || is5G

        // Live confirmation needs at least 3 bars; on cellular also a 4G or 5G network
        val isSuitable = when (isWifi) {
            true -> barCount >= 3
            else -> is4Gor5G && barCount >= 3
        }

        // Example: cellular LTE with 3 bars is suitable and turns green, while UMTS with 4 bars is
        // not and turns red.
        if (isSuitable) {
            binding.tvNetworkCondition.text = "Bağlantınız canlı teyit yapmaya uygun."
            binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_green)
        } else {
            binding.tvNetworkCondition.text = "Bağlantınız canlı teyit yapmaya uygun değil."
            binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
        }
    }

    /**
     * Non-numeric input gives null from toIntOrNull and falls to "Mobile", as does any code not
     * listed.
     */
    private fun parseNetworkType(networkTypeStr: String): String {
        return when (networkTypeStr.toIntOrNull()) {
            1 -> "GPRS"
            3 -> "UMTS"
            13 -> "LTE"
            20 -> "NR"
            else -> "Mobile"
        }
    }

    /**
     * Rebuilds the navigation options and a new adapter on every emission, which resets the list's
     * adapter state.
     */
    private fun setupFastChannelAdapter(channels: List<Channel>) {
        // setPopUpTo with inclusive true pops back through nav_main itself, so back from the
        // destination does not return to this screen's stack.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_main, true)
            .setEnterAnim(R.anim.anim_fade_in)
            .setExitAnim(R.anim.anim_fade_out)
            .setPopEnterAnim(R.anim.anim_fade_in)
            .setPopExitAnim(R.anim.anim_fade_out)
            .build()
        val adapter =
            FastChannelSelectionAdapter(
                channels
            ) { selectedChannel ->
                val bundle =
                    Bundle().apply {
                        // The destination receives the selected channel under the "channelName"
                        // and "channelId" keys; renaming them here breaks what it reads.
                        putString("channelName", selectedChannel.name)
                        putInt("channelId", selectedChannel.id)
                    }
                findNavController().navigate(
                    R.id.action_mainFragment_to_confIsgCategoriesFragment,
                    bundle,
                    navOptions)
            }
        binding.recvConfsOnhold.adapter = adapter
    }

    /**
     * The toolbar is set up on every resume rather than once, so returning to this screen rebuilds
     * the logo and profile button.
     */
    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view can be released; any later binding access
        // throws.
        _binding = null
    }
}
