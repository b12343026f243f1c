/*
 * Loading screen that fetches the user's full name and refreshes channels, categories and video
 * config once its view exists. Navigation to the main screen is driven only by the full-name
 * LiveData, on either its value or its error, so it does not wait for the other refreshes. The
 * name ends up in the "app_role_prefs" SharedPreferences under "user_name", with a fallback text
 * written on error when nothing is stored yet. The brand logo is picked to match the current night
 * mode.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentLoadingBinding
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.ChannelViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.FullNameViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.IsgCategoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment(R.layout.fragment_loading) {

    private var _binding: FragmentLoadingBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, because _binding is
     * null then.
     */
    private val binding get() = _binding!!

    private val fullNameViewModel: FullNameViewModel by viewModels()
    private val channelViewModel: ChannelViewModel by viewModels()
    private val isgCategoryViewModel: IsgCategoryViewModel by viewModels()
    private val videoConfigViewModel: VideoConfigViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep holding the destroyed view hierarchy while it sits
        // in the back stack.
        _binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fetchData()
        observeFullName()
        setLogoTheme()
    }

    private fun setLogoTheme() {
        val isDarkTheme = isDarkTheme(requireContext())
        val logoRes = if (isDarkTheme) {
            R.drawable.ts_toolbar_logo_dark
        } else {
            R.drawable.ts_toolbar_logo_light
        }

        binding.icBrand.setImageResource(logoRes)
    }

    private fun isDarkTheme(context: Context): Boolean {
        // The mask keeps only the night bits of uiMode, dropping the device-type bits that share
        // the field, before comparing with the "yes" value.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

    private fun fetchData() {
        fullNameViewModel.fetchFullName()

        viewLifecycleOwner.lifecycleScope.launch {
            // The three refreshes run one after another, so an exception in one skips the ones
            // after it.
            try {
                channelViewModel.refreshChannels()
                isgCategoryViewModel.refreshIsgCategories()
                videoConfigViewModel.refreshVideoConfig(1)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                Toast.makeText(requireContext(), "Veriler yüklenemedi.", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun observeFullName() {
        // Each emitted name is saved and then triggers navigation.
        fullNameViewModel.fullName.observe(viewLifecycleOwner) { fullName ->
            saveUserNameToPrefs(fullName)
            navigateToMainFragment()
        }

        fullNameViewModel.error.observe(viewLifecycleOwner) {
            val prefs = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
            // The fallback is written only when no name is stored yet, so a name saved on an
            // earlier run survives a failed fetch.
            if (prefs.getString("user_name", null).isNullOrBlank()) {
                saveUserNameToPrefs("Kullanıcı adı bulunamadı")
            }
            navigateToMainFragment()
        }
    }

    private fun saveUserNameToPrefs(name: String?) {
        val prefs: SharedPreferences = requireActivity().getSharedPreferences("app_role_prefs", android.content.Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // A null name clears the key, since SharedPreferences treats putString with null like
        // remove; apply then writes asynchronously.
        editor.putString("user_name", name)
        editor.apply()
    }

    private fun navigateToMainFragment() {
        findNavController().navigate(R.id.action_loadingFragment_to_mainFragment)
    }
}
