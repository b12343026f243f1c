/*
 * Drives the home dashboard screen: once the view exists it binds the layout, shows the stored
 * user name and role label, starts loading dashboard statistics and rooms, and makes every report
 * section visible. Dashboard data from DashboardViewModel fills text fields, two circular progress
 * bars, a line chart and four count chips, with date labels taken from the device clock. Network
 * status from NetworkStatusViewModel is turned into a network name, a 0–4 bar icon and a green or
 * red indicator for live confirmation. The toolbar logo is rebuilt on each resume to match the
 * theme. All view access goes through a binding that exists only between onViewCreated and
 * onDestroyView.
 */
package com.calvolin.tedsuitemobile.presentation.feature.home

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.databinding.FragmentHomeBinding
import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.utils.dpToPx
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.fragment_home) {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so every caller must run while
     * the view exists.
     */
    private val binding get() = _binding!!

    private val roomViewModel: RoomViewModel by viewModels()
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val networkStatusViewModel: NetworkStatusViewModel by viewModels()

    @Inject
    lateinit var tokenManager: TokenManager
    private var userRole: String? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHomeBinding.bind(view)

        userRole = tokenManager.getRole()

        // Name and role come from this preferences file, not from tokenManager, and fall back to
        // fixed Turkish texts when the keys are missing.
        val sharedPrefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
        val userName = sharedPrefs.getString("user_name", "Kullanıcı adı bulunamadı")
        val role = sharedPrefs.getString("user_role", "Bilinmeyen Rol")

        binding.tvMainUserName.text = userName
        // Only the stored values "creator" and "operator" get their own label; a missing key or
        // any other value shows the unknown-role text.
        binding.tvMainUserRole.text = when (role) {
             "creator" -> "Normal Kullanıcı"
             "operator" -> "Operatör Kullanıcı"
             else -> "Bilinmeyen Rol"
         }

        // All three collectors run in view-lifecycle scopes, so they stop with the view and never
        // outlive the binding they write to.
        observeDashboardData()
        observeNetworkChanges()
        logNetworkData()

        roomViewModel.fetchAllRooms()
    applyRoleVisibility()
    }

    private fun observeDashboardData() {
        // The load is requested before collection starts; the collector still sees the result
        // whether it arrives before or after, as long as dashboardData keeps its latest value.
        dashboardViewModel.loadDashboardData()

        // Null emissions are skipped, so the screen keeps its previous values until non-null data
        // arrives.
        dashboardViewModel.dashboardData.onEach { data ->
            data?.let {
                // Update Daily Data
                binding.dataVideoCount.text = it.dailyVideoCount.toString()
                binding.dataWorkOrderCount.text = it.dailyPttCount.toString()
                binding.dataVideoDuration.text = "${it.dailyVideoDuration} sn"
                // The daily figures are labelled with yesterday's date in day.month.year form,
                // based on the device's current date.
                val yesterday = LocalDate.now().minusDays(1)
                val targetFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
                binding.dateOfDailyAnalysis.text = yesterday.format(targetFormatter)

                // Update Circle Progress
                val videoControlPercentage = it.videoControlStatus
                // The bar takes the percentage cut to an Int, while the text beside it shows it
                // with one decimal.
                binding.circularProgressBarVideoControlStatus.setProgress(videoControlPercentage.toInt())
                // Puts the percent sign before the value, e.g. 87 shows as "% 87.0". The server
                // sends whole percentages (Int); %.1f needs a floating value. The decimal
                // separator follows the default locale.
                binding.tvVideoControlPercent.text = String.format("%% %.1f", videoControlPercentage.toDouble())

                // Update Work Order Circle Progress
                val workOrderControlPercentage = it.sapControlStatus
                binding.circularProgressBarWorkOrderControlStatus.setProgress(workOrderControlPercentage.toInt())
                binding.tvWorkOrderControlPercent.text = String.format("%% %.1f", workOrderControlPercentage.toDouble())
                val today = LocalDate.now()
                // withDayOfMonth(1) sets the first day no matter what day minusMonths left.
                val firstDayOfPreviousMonth = today.minusMonths(1).withDayOfMonth(1)
                // lengthOfMonth gives the last day, so a 30-day previous month yields the range "1
                // - 30"; the year does not appear.
                val lastDayOfPreviousMonth = today.minusMonths(1).withDayOfMonth(firstDayOfPreviousMonth.lengthOfMonth())

                // The month name is always Turkish, whatever the device locale, and both monthly
                // status cards share this label.
                val previousMonthRange = "${firstDayOfPreviousMonth.dayOfMonth} - ${lastDayOfPreviousMonth.dayOfMonth} ${lastDayOfPreviousMonth.month.getDisplayName(TextStyle.FULL, Locale("tr"))}"
                binding.dateOfVideoControlStatus.text = previousMonthRange
                binding.dateOfWorkOrderControlStatus.text = previousMonthRange

                // Update Chart Data
                binding.videoMonthlyLineChart.dataPoints = it.videoCountAllMonth

                // Update Monthly Control Details Chips
                val suitableCount = it.monthlySuitableControl
                binding.tvChipSuitable.text = "Uygun: $suitableCount"

                val notSuitableCount = it.monthlyNotSuitableControl
                binding.tvChipNotSuitable.text = "Uygun Değil: $notSuitableCount"

                val riskyCount = it.monthlyRiskyControl
                binding.tvChipRisky.text = "Ramak Kala: $riskyCount"

                val accidentCount = it.monthlyAccidentControl
                binding.tvChipAccident.text = "Kaza: $accidentCount"

            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun applyRoleVisibility() {
        // All five sections are shown with no role check, so every user sees the same dashboard.
        binding.containerDailyAnalysis.visibility = View.VISIBLE
        binding.containerMonthlyVideoControlStatus.visibility = View.VISIBLE
        binding.containerMonthlyControlDetails.visibility = View.VISIBLE
        binding.containerMonthlyWorkOrderControlStatus.visibility = View.VISIBLE
        binding.containerYearlyVideoCountChart.visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        // The cast throws if this fragment is hosted by any other activity.
        val activity = requireActivity() as MainActivity
        val iconResId = if (isDarkTheme(requireContext())) {
            R.drawable.ts_toolbar_logo_dark
        } else {
            R.drawable.ts_toolbar_logo_light
        }

        val logoImageView = ImageView(requireContext()).apply {
            setImageResource(iconResId)

            // The logo is 128 by 64 dp, converted through dpToPx, and centred in the toolbar's
            // centre slot.
            val widthInPx = 128.dpToPx(requireContext())
            val heightInPx = 64.dpToPx(requireContext())

            layoutParams = FrameLayout.LayoutParams(widthInPx, heightInPx).apply {
                gravity = Gravity.CENTER
            }
        }
        // The title is cleared before the logo view is set, so only the logo appears in the
        // middle.
        activity.toolbarHelper.setupToolbar(title = null)
        activity.toolbarHelper.setCenterView(logoImageView)
    }

    private fun isDarkTheme(context: Context): Boolean {
        val uiMode = context.resources.configuration.uiMode
        // Masking keeps only the night bits; an undefined or "no" night mode counts as light and
        // picks the light logo.
        return (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    private fun observeNetworkChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return
            // to the foreground, so the network card is refreshed after resume.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an older status if a newer one arrives, though
                // updateNetworkUI itself does not suspend.
                networkStatusViewModel.networkStatus.collectLatest { status ->
                    updateNetworkUI(status)
                }
            }
        }
    }


    private fun updateNetworkUI(status: NetworkStatus) {
        when (status) {
            is NetworkStatus.Wifi -> {
                val bars = convertSignalToBarsWifi(status.signalStrength)
                val ssid = status.ssid
                // "<unknown ssid>" is the placeholder Android reports when the app may not read
                // the Wi-Fi name, for example with location off; a hint to turn location on is
                // shown instead.
                val networkNameText = if (ssid == "<unknown ssid>") {
                    "Wi-Fi: \"WiFi adı için konumu açın.\""
                } else {
                    "Wi-Fi: $ssid"
                }

                binding.tvNetworkName.text = networkNameText

                // The bars value is always 0–4 here, so one icon is always set.
                when(bars) {
                    0 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level0)
                    1 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level1)
                    2 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level2)
                    3 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level3)
                    4 -> binding.icSignalInfo.setImageResource(R.drawable.ic_wifi_level4)
                }

                // With isWifi true the network name is not checked, so only the bar count decides
                // the indicator.
                checkCanDoLive(bars, true,networkName = "")
            }
            is NetworkStatus.Cellular -> {
                val networkType = status.networkType
                // The parsed name serves both for display and for the live-check decision, e.g.
                // "13" becomes "LTE" and can pass.
                val networkName = parseNetworkType(networkType)
                val bars = convertSignalToBarsCellular(status.signalStrength)
                val operatorName = status.operatorName
                binding.tvNetworkName.text = "$operatorName, $networkName"

                when(bars) {
                    0 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level0)
                    1 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level1)
                    2 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level2)
                    3 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level3)
                    4 -> binding.icSignalInfo.setImageResource(R.drawable.ic_cellular_level4)
                }
                checkCanDoLive(bars, false, networkName)
            }
            // Disconnected and the other states set the condition text and a red dot directly,
            // without checkCanDoLive.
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
    private fun logNetworkData() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This second collector reads the same flow on its own, apart from the one that
                // updates the UI.
                networkStatusViewModel.networkStatus.collect { status ->
                    // Each status is only inspected; nothing is written out
                    when (status) {
                        is NetworkStatus.Wifi -> Unit
                        is NetworkStatus.Cellular -> Unit
                        NetworkStatus.Disconnected -> Unit
                        NetworkStatus.Other -> Unit
                        NetworkStatus.Unknown -> Unit
                    }
                }
            }
        }
    }
    private fun convertSignalToBarsWifi(rssi: Int): Int {
        return when {
            // Thresholds are inclusive RSSI values in dBm: -55 gives 4 bars, -60 gives 3, -85
            // gives 1 and -90 gives 0.
            rssi >= -55 -> 4        // Excellent signal
            rssi >= -65 -> 3        // Good signal
            rssi >= -75 -> 2        // Fair signal
            rssi >= -85 -> 1        // Weak signal
            else -> 0               // No signal
        }
    }
    private fun convertSignalToBarsCellular(signalStrength: Int): Int {
        // The input is treated as a level that is already on the bar scale, so 5 becomes 4 and -1
        // becomes 0.
        return signalStrength.coerceIn(0, 4) // Clamp to the 0-4 bar range
    }

    private fun checkCanDoLive(barCount: Int, isWifi: Boolean, networkName: String) {
        // The names passed in are outputs of parseNetworkType or an empty string, so in practice
        // only "LTE" or "NR" match here.
        val isLte = networkName.contains("13") || networkName.contains("4G") || networkName.contains("LTE")
        val isNr = networkName.contains("20") || networkName.contains("NR") || networkName.contains("5G")
        // This comes down to three or more bars on either Wi-Fi or LTE/NR: LTE at 3 bars turns
        // green, UMTS at 4 bars stays red.
        if ((isWifi && barCount >= 3) || ((isLte || isNr) && barCount >= 3)) {
            binding.tvNetworkCondition.text = "Bağlantı canlı teyite uygun."
            binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_green)
        } else {
            binding.tvNetworkCondition.text = "Bağlantı canlı teyite uygun değil."
            binding.ivNetworkIndicator.setImageResource(R.drawable.surface_oval_red)
        }
    }

    private fun parseNetworkType(networkTypeStr: String): String {
        // A non-numeric string gives null from toIntOrNull and falls to "Mobile", like any
        // unlisted code.
        return when (networkTypeStr.toIntOrNull()) {
            13 -> "LTE"
            20 -> "NR"
            3 -> "UMTS"
            1 -> "GPRS"
            else -> "Mobile"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so returning from another screen or a theme change puts
        // this screen's logo back.
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy; any later
        // binding access throws.
        _binding = null
    }
}
