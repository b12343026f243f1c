/*
 * Shows a loading screen at start-up that starts a full-name fetch and, in one coroutine,
 * refreshes channels, ISG categories, video config and fast channels. A separate timed status
 * coroutine changes the status text as the wait grows and finally reveals an offline-continue
 * button. Navigation to the next screen is triggered by a full-name result, a full-name error or
 * the offline button. The navigated flag lets only the first of these go through, and the target
 * depends on the role stored in the "app_role_prefs" preferences. Both coroutines run in the view
 * lifecycle scope and are cancelled when the view is destroyed.
 */
package com.calvolin.tedsuitemobile.presentation.feature.home

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentLoadingBinding
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel.ChannelViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label.IsgCategoryViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fragment, uygulama açılışında başlangıç verilerini indiren ve loading akışı
 * tamamlandıktan sonra ana akışa güvenli şekilde geçiş yapan açılış ekranıdır.
 */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.fragment_loading) {
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentLoadingBinding? = null
    private val binding: FragmentLoadingBinding get() = _binding!!

    /** Kullanıcının görünen adını çekmek için kullanılan view model. */
    private val fullNameViewModel: FullNameViewModel by viewModels()
    /** The refreshes' view models are scoped to the activity, so popping this fragment doesn't cancel them. */
    private val channelViewModel: ChannelViewModel by activityViewModels()
    private val isgCategoryViewModel: IsgCategoryViewModel by activityViewModels()
    private val videoConfigViewModel: VideoConfigViewModel by activityViewModels()
    private val fastChannelViewModel: FastChannelViewModel by activityViewModels()

    /**
     * Kept so each start can cancel a previous run, and so the offline button and onDestroyView
     * can stop them.
     */
    private var fetchJob: Job? = null
    private var statusJob: Job? = null
    /**
     * Set by the full-name result, the full-name error or the offline button, not by the refreshes
     * finishing; it suppresses the later status messages.
     */
    private var loadingCompleted = false
    /**
     * Guards navigateToFragmentSafely so it runs once even if an observer and the offline button
     * both fire.
     */
    private var navigated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLogoTheme()
        setupOfflineContinueButton()
        startStatusUpdates()

        observeFullName()
        // Başlangıç verilerini indir
        fetchData()

    }

    override fun onDestroyView() {
        statusJob?.cancel()
        fetchJob?.cancel()
        _binding = null
        super.onDestroyView()
    }

    private fun setupOfflineContinueButton() {
        binding.btnOfflineContinue.setOnClickListener {
            // Stops the data coroutine and the timed messages before the offline warning replaces
            // the status text.
            fetchJob?.cancel()
            statusJob?.cancel()
            loadingCompleted = true
            binding.tvStatus.text = getString(R.string.offline_mod_uyari)
            navigateToFragmentSafely()
        }
    }

    private fun startStatusUpdates() {
        // Cancelling first keeps two timers from writing to tvStatus at once.
        statusJob?.cancel()

        val owner = viewLifecycleOwner
        // Runs in the view lifecycle scope, which ends with the view, and onDestroyView cancels
        // the job before _binding is cleared.
        statusJob = owner.lifecycleScope.launch {
            binding.tvStatus.text = getString(R.string.veriler_kontrol_ediliyor)

            // After 5 s without completion the weak-internet warning is shown.
            delay(5_000L)
            if (!loadingCompleted) {
                binding.tvStatus.text = getString(R.string.internet_zayif_uyari)
            }

            // This delay adds to the first, so the long-wait text and the offline button appear 15
            // s after start if nothing has completed.
            delay(10_000L)
            if (!loadingCompleted) {
                binding.tvStatus.text = getString(R.string.cok_uzadi_offline_onerisi)
                binding.btnOfflineContinue.visibility = View.VISIBLE
            }
        }
    }

    private fun setLogoTheme() {
        val ctx = requireContext()
        val isDark = isDarkTheme(ctx)
        val logoRes = if (isDark) R.drawable.ts_toolbar_logo_dark else R.drawable.ts_toolbar_logo_light
        binding.icBrand.setImageResource(logoRes)
    }

    private fun isDarkTheme(context: Context): Boolean {
        // Masking uiMode keeps only the night bits, so other UI mode flags do not affect the
        // comparison.
        val nightMode = context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return nightMode == Configuration.UI_MODE_NIGHT_YES
    }

    private fun fetchData() {
        fullNameViewModel.fetchFullName()

        fetchJob?.cancel()

        val owner = viewLifecycleOwner
        fetchJob = owner.lifecycleScope.launch {
            try {
                // Checked once and passed to both channel refreshes, so both use the same
                // connectivity answer.
                val hasInternet = isInternetAvailable(requireContext())
                binding.tvStatus.text = getString(R.string.kanallar_kategoriler_konfig_yukleniyor)
                // The refreshes run one after another; an exception in any of them skips the rest
                // and shows the toast.
                channelViewModel.refresh(hasInternet)
                isgCategoryViewModel.refreshIsgCategories()

                videoConfigViewModel.refreshVideoConfig(1)

                fastChannelViewModel.refresh(hasInternet)

            } catch (e: Exception) {
                Toast.makeText(requireContext(), "Veriler yüklenemedi.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Basit bir internet kontrolü yapar.
     */
    private fun isInternetAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network or no capabilities for it, the check reports no internet.
        val activeNetwork: Network = cm.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false
        // This tests only that the network declares internet capability, not that a connection has
        // been validated.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * ViewModel'den full name verisi gelirse kaydediyoruz; hata alınırsa
     * kayıtlı bir ad yoksa varsayılan bir ad kaydedip fragment'a geçiyoruz.
     */
    private fun observeFullName() {
        // Any emitted name, including null, is saved and ends loading.
        fullNameViewModel.fullName.observe(viewLifecycleOwner) { name ->
            saveUserNameToPrefs(name)
            loadingCompleted = true
            navigateToFragmentSafely()
        }
        fullNameViewModel.error.observe(viewLifecycleOwner) {
            // On error a name saved earlier is kept; the placeholder is written only when none
            // exists or it is blank.
            val prefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
            val savedName = prefs.getString("user_name", null)
            if (savedName.isNullOrBlank()) {
                saveUserNameToPrefs("Kullanıcı adı bulunamadı")
            }
            loadingCompleted = true
            navigateToFragmentSafely()
        }
    }

    /**
     * Saves the user name
     * to app preferences
     *
     * @param userName User name to store
     */
    private fun saveUserNameToPrefs(userName: String?) {
        val prefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // Passing null here removes the key, as the SharedPreferences editor treats a null string
        // as a removal.
        editor.putString("user_name", userName)
        // apply commits to memory at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * Navigates to the appropriate fragment depending on the user's role if the user name or an error is entered.
     */
    private fun navigateToFragmentSafely() {

        // The first caller sets the flag; every later call returns here.
        if (navigated) return
        navigated = true

        // Stops the timer so it cannot show a message or the offline button after navigation
        // starts.
        statusJob?.cancel()
        binding.btnOfflineContinue.visibility = View.GONE

        val prefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
        val userRole = prefs.getString("user_role", null)

        // Only the exact value "creator" leads to creatorHomeFragment; a missing or any other role
        // goes to mainFragment.
        val destinationFragment = if (userRole == "creator") {
            R.id.creatorHomeFragment
        } else {
            R.id.mainFragment
        }

        // Yükleme ekranını geri yığından kaldır ve çift navigasyonu engelle
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.loadingFragment, inclusive = true)
            .setLaunchSingleTop(true)
            .build()

        // popUpTo with inclusive removes this loading screen from the back stack, so Back does not
        // return to it.
        findNavController().navigate(destinationFragment, null, options)
    }
}
