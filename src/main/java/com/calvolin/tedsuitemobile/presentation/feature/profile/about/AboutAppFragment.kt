/*
 * Fills a status screen with app, server and device details once the view exists, and releases
 * view state when it is destroyed. onViewCreated binds the layout, sets up the toolbar, reads the
 * user's role, shows the selected environment name and a fixed app version, then collects the view
 * model's latest-version flow on the view lifecycle before asking it to fetch. Device rows come
 * from Build fields and system files, each falling back to "-" on null or failure. onDestroyView
 * unregisters any stored broadcast receiver and then drops the binding.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.about

import android.content.BroadcastReceiver
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.databinding.FragmentAboutAppBinding
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment(R.layout.fragment_about_app) {

    private var _binding: FragmentAboutAppBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private var userRole: String? = null
    private var uploadedVideosAdapter: AboutVideosAdapter? = null

    private val appInfoViewModel: CheckAppVersionViewModel by viewModels()

    private var videoUploadReceiver: BroadcastReceiver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super and before setupToolbar so every later binding access in this method
        // has a value.
        _binding = FragmentAboutAppBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        userRole = (requireActivity() as MainActivity).tokenManager.getRole()

        // Uygulama Bilgileri
        val envName = CustomEnvironmentManager.getSelectedEnvironment(requireContext())?.name ?: "Varsayılan Sunucu"
        // When no environment is selected, the fallback label is shown instead.
        binding.tvContentServerInfo.setValue(envName)
        binding.tvContentAppInfo.setValue("0.9.8")

        // Tied to viewLifecycleOwner so collection stops with the view and never touches the
        // nulled binding; a null version shows "-".
        appInfoViewModel.latestVersion.onEach { version ->
                binding.tvContentUpToDateAppInfo.setValue(version ?: "-")
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // En güncel sürümü iste
            appInfoViewModel.fetchLatestVersion()


        binding.tvBrandInfo.setValue(Build.BRAND)
        binding.tvManufacturerInfo.setValue(Build.MANUFACTURER)
        binding.tvModelInfo.setValue(Build.MODEL)
        binding.tvAndroidVersionInfo.setValue(Build.VERSION.RELEASE ?: "-")
        binding.tvAndroidApiInfo.setValue(Build.VERSION.SDK_INT.toString())
        binding.tvSecurityPatchInfo.setValue(Build.VERSION.SECURITY_PATCH ?: "-")
        binding.tvKernelInfo.setValue(getKernelVersion())

        // Build kimliği ve tarihi (epoch -> formatlı)
        binding.tvBuildIdInfo.setValue(Build.ID + " (" + Build.DISPLAY + ")")
        // Build.TIME is epoch milliseconds, formatted in the device's default locale and time
        // zone.
        binding.tvBuildTimeInfo.setValue(formatBuildTime(Build.TIME))
        // Baseband / Radio sürümü
        val radioVersion = try {
            // A null result or any thrown exception both display "-".
            Build.getRadioVersion() ?: "-"
        } catch (e: Exception) {
            "-"
        }
        binding.tvBasebandInfo.setValue(radioVersion)
        // ABI (CPU mimarisi)
        binding.tvAbiInfo.setValue(Build.SUPPORTED_ABIS.joinToString(", ").ifBlank { "-" })
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            "Durum Bilgisi",
            true,
            { findNavController().popBackStack() }
        )
    }

    /**
     * Only the first line of /proc/version is kept, and use closes the reader; if reading fails,
     * the os.version system property is used instead.
     */
    private fun getKernelVersion(): String = try {
        BufferedReader(FileReader("/proc/version")).use { it.readLine() } ?: "-"
    } catch (e: Exception) {
        System.getProperty("os.version") ?: "-"
    }

    private fun formatBuildTime(epochMillis: Long): String = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(epochMillis))
    } catch (e: Exception) {
        "-"
    }

    // Yardımcı: SELinux durumunu oku
    private fun getSelinuxStatus(): String {
        return try {
            val file = File("/sys/fs/selinux/enforce")
            if (file.exists()) {
                val v = file.readText().trim()
                // Any content other than "1", including "0" or unexpected text, reports
                // Permissive; a missing file reports "Yok".
                if (v == "1") "Enforcing" else "Permissive"
            } else "Yok"
        } catch (e: Exception) {
            "-"
        }
    }

    // Yardımcı: millis -> HH:MM:SS formatını döner
    private fun formatDuration(millis: Long): String {
        // Example: 3,725,000 ms gives 3725 s, so 1 hour, 125 s left, then 2 minutes and 5 seconds,
        // giving "01:02:05"; sub-second remainders are truncated.
        var totalSeconds = millis / 1000
        val hours = totalSeconds / 3600
        totalSeconds %= 3600
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun getPackageVersion(pkg: String): String {
        return try {
            val info = requireContext().packageManager.getPackageInfo(pkg, 0)
            // Falls back to versionCode when versionName is null; an uninstalled package throws
            // and yields "-".
            info.versionName ?: info.versionCode.toString()
        } catch (e: Exception) {
            "-"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only a receiver that was actually stored is unregistered; the context is still available
        // here because the fragment is attached.
        videoUploadReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        // Cleared last so the binding is not kept alive past the view.
        _binding = null
    }
}
