/*
 * Shows the signed-in user's name, email and role from stored preferences, and offers a list of
 * profile actions that open other screens, start photo capture or log out. Each button's label is
 * also the key that decides what a click does. Logout is refused when offline; otherwise a
 * confirmation dialog warns if videos are still pending. A toolbar button switches between light
 * and dark theme, saves the choice and relaunches the app so the new mode takes effect.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentUserProfileBinding
import com.calvolin.tedsuitemobile.domain.models.ProfileButton
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.ProfilePageButtonAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoCaptureActivity
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel
import com.calvolin.tedsuitemobile.presentation.utils.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Hilt fills the injected fields before onCreate runs, so networkMonitor and authRepository are
 * ready by the time any logout click can happen.
 */
@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(R.layout.fragment_user_profile) {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _binding: FragmentUserProfileBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the "ThemePref" file from onCreate; toggleTheme writes through it, so it must be set
     * before the toolbar button can be clicked.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Read once in onCreate and never changed afterwards; toggleTheme relies on the relaunch to
     * pick up the new value.
     */
    private var isDarkMode = false

    private lateinit var tvUserEmail : TextView
    private lateinit var tvUserRole : TextView
    private lateinit var tvUserName : TextView

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var authRepository:AuthRepository

    private val logoutViewModel: LogoutViewModel by viewModels()

    /**
     * List order is display order, and each label string is matched exactly in handleButtonClick,
     * so renaming a label here without changing the matching branch leaves that button doing
     * nothing.
     */
    private val profileButtons = listOf(
        ProfileButton(R.drawable.ic_debug, "Debug Page"),
        ProfileButton(R.drawable.ic_camera, "Fotoğraf Çek"),
        ProfileButton(R.drawable.ic_svg_kvkk, "KVKK Metni Görüntüle"),
        ProfileButton(R.drawable.ic_svg_change_password, "Şifreni Değiştir"),
        ProfileButton(R.drawable.ic_menu_fg, "Durum Bilgi Ekranı"),
        ProfileButton(R.drawable.ic_svg_logout, "Çıkış Yap")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views are looked up by id rather than through binding; both point into the same
        // inflated layout.
        tvUserEmail = view.findViewById(R.id.tvUserEmail)
        tvUserRole = view.findViewById(R.id.tvUserRole)
        tvUserName = view.findViewById(R.id.tvUserName)
        // SharedPreferences'tan kullanıcı bilgilerini okuma
        val sharedPreferences = requireActivity().getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)
        val userEmail = sharedPreferences.getString("user_email", "Bilinmeyen E-Posta")
        val userRole = sharedPreferences.getString("user_role", "Bilinmeyen Rol")
        // Any stored value other than "creator" or "operator" falls to the else branch, including
        // the default used when the key is missing: a stored "operator" shows "Operatör
        // Kullanıcı", while no stored role shows "Bilinmeyen Rol".
        val mappedRole = when (userRole) {
            "creator" -> "Normal Kullanıcı"
            "operator" -> "Operatör Kullanıcı"
            else -> "Bilinmeyen Rol"
        }

        val userName = sharedPreferences.getString("user_name", "Kullanıcı adı bulunamadı")

        tvUserEmail.text = userEmail
        tvUserRole.text = mappedRole
        tvUserName.text = userName

        // Runs after binding is set in onCreateView, so the RecyclerView is available here.
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val adapter = ProfilePageButtonAdapter(profileButtons) { button ->
            handleButtonClick(button)
        }
        binding.recvHomeProfileButtons.layoutManager = LinearLayoutManager(requireContext())
        binding.recvHomeProfileButtons.adapter = adapter
        // The spacing is converted from 8 dp to pixels for the current screen density; each new
        // view gets its own RecyclerView, so the decoration is added once per view.
        binding.recvHomeProfileButtons.addItemDecoration(adapter.setInternalSpace(8.dpToPx(requireContext())))
    }

    /**
     * Handles clicks on profile buttons and performs context-specific actions.
     *
     * @param button The clicked ProfileButton object containing details about the button.
     */
    private fun handleButtonClick(button: ProfileButton) {
        // Matches on the label text; a label with no branch here is silently ignored.
        when (button.context) {

            "Şifreni Değiştir" -> {
                findNavController().navigate(R.id.action_userProfileFragment_to_changePasswordFragment)
            }

            "KVKK Metni Görüntüle" -> {
                findNavController().navigate(R.id.action_userProfileFragment_to_kvkkPreviewFragment)
            }


            "Debug Page" -> {
                findNavController().navigate(R.id.action_userProfileFragment_to_debugFragment)
            }

            "Durum Bilgi Ekranı" -> {
                findNavController().navigate(R.id.action_userProfileFragment_to_aboutAppFragment)
            }

            "Çıkış Yap" -> {
                // Logout does not start at once; the connection check and the confirmation dialog
                // come first.
                checkPendingVideosBeforeLogout()
            }

            "Fotoğraf Çek" -> {
                // Photo capture is a separate activity, so it is started with an intent instead of
                // a navigation action.
                val intent = Intent(requireContext(), PhotoCaptureActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or no capabilities for it, the result is false.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Checks only that the network claims internet capability, not that it is validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun showOfflineLogoutBlockedDialog() {
        TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Çevrimdışı Mod",
                contentText = "İnternet bağlantısı olmadan çıkış yapılamaz.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).show(parentFragmentManager, "OfflineLogoutDialog")
    }

    private fun checkPendingVideosBeforeLogout() {
        // The offline check comes first, so without a connection the user never sees the
        // confirmation dialog.
        if (!isNetworkAvailable()) {
            showOfflineLogoutBlockedDialog()
            return
        }

        val context = requireContext()

        // The result only changes the dialog text; logout is still offered when videos are
        // pending.
        val hasPendingVideos = LogoutUtil.hasPendingVideos(context)
        
        val warningMessage = if (hasPendingVideos) {
            "Yüklenmemiş videolar mevcut. Çıkmak istediğinize emin misiniz?"
        } else {
            "Çıkış yapmak istediğinize emin misiniz?"
        }

        val logoutDialog = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                iconBackgroundColor = R.attr.color_primary,
                headerText = "Çıkış Yap",
                contentText = warningMessage,
                buttonMode = TsmButtonMode.DOUBLE,
                positiveButtonText = "Evet",
                negativeButtonText = "Hayır"
            )
        ).apply {
            // The actual logout is done by LogoutUtil using the view model, network monitor,
            // repository and hosting activity.
            onPositiveClick = {
                LogoutUtil.performLogout(
                    requireContext(),
                    logoutViewModel,
                    networkMonitor,
                    authRepository,
                    requireActivity()
                )
            }
            // No action is taken when the user answers "Hayır"; the user stays signed in.
            onNegativeClick = {
                // Do nothing
            }
        }
        logoutDialog.show(parentFragmentManager, "LogoutDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SharedPreferences'ten gelen verileri yönet
        sharedPreferences = requireActivity().getSharedPreferences("ThemePref", Context.MODE_PRIVATE)
        // Defaults to light mode when no value has been saved yet.
        isDarkMode = sharedPreferences.getBoolean("dark_mode", false)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the activity, so it is rebuilt on each resume to replace whatever
        // another screen put there.
        setupToolbar()
    }

    private fun setupToolbar() {
        val mainActivity = requireActivity() as MainActivity

        val themeToggleButton = ImageButton(requireContext()).apply {
            setImageResource(R.drawable.ic_selector_theme_toggle) // Tema değiştirme drawable'ı
            // The selected state lets the selector drawable show the current theme.
            isSelected = isDarkMode                              // Mevcut tema durumu
            setBackgroundResource(android.R.color.transparent)
            // 48 dp square, vertically centred in the toolbar's right slot.
            layoutParams = FrameLayout.LayoutParams(
                48.dpToPx(requireContext()),
                48.dpToPx(requireContext())
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setOnClickListener {
                toggleTheme()
            }
        }

        // Toolbar'ı ayarla
        mainActivity.toolbarHelper.setupToolbar(
            title = "Profil",
            showNavigationIcon = true,
            navigationClickListener = { findNavController().popBackStack() }
        )

        // Replaces the right-hand toolbar view with the fresh toggle button built above.
        mainActivity.toolbarHelper.setRightView(themeToggleButton)
    }

    /**
     * Tema değiştirme işlemini başlatır ve uygulamayı yeniden başlatır.
     */
    private fun toggleTheme() {
        // Yeni temayı SharedPreferences'e kaydet
        sharedPreferences.edit().apply {
            // Writes the opposite of the current mode; for example, with isDarkMode false the app
            // switches to MODE_NIGHT_YES and stores dark_mode as true.
            if (!isDarkMode) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                putBoolean("dark_mode", true)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                putBoolean("dark_mode", false)
            }
            // The edit is saved asynchronously before the relaunch is requested.
            apply()
        }

        // Relaunching is needed because isDarkMode and the toggle button here are not updated in
        // place.
        restartApplication()
    }


    /**
     * Uygulamayı yeniden başlatır.
     */
    private fun restartApplication() {
        // Sets "app_restarting" to true in "InternalFlags" before the relaunch.
        val context = requireContext()

        // Yeniden başlatma durumunu kaydet
        context.getSharedPreferences("InternalFlags", Context.MODE_PRIVATE)
            .edit()
            .putBoolean("app_restarting", true)
            .apply()

        // Yeniden başlatma intent'ini oluştur
        val intent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?: run {
                // With no launch intent, the task is closed and the process ends; exitProcess
                // never returns, so the elvis branch type-checks.
                requireActivity().finishAffinity()
                exitProcess(0)
            }

        // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task and removes the
        // existing activities, including this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be released while the fragment itself
        // stays alive.
        _binding = null
    }
}
