/*
 * Hosts the app's navigation graph and gates it by the role read from the token manager. Admin and
 * operator roles get a non-cancelable dialog whose only button closes the task. Other roles
 * continue into presence, upload, update-check and location setup. setupToolbar must run before
 * setupNavigation, because every destination change calls into toolbarHelper, and
 * setupDrawerForRole must run before header 0 is read, because it removes and re-inflates the
 * headers. Update state is split between this activity (updatePending, latestVersionFromServer)
 * and per-process flags on the application object, and onStart/onStop switch the live broadcast
 * checker off and on.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.TedSuiteMobileApp
import com.calvolin.tedsuitemobile.data.dto.VersionCheckState
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService
import com.calvolin.tedsuitemobile.background.LocationTrackingService
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.domain.fastchannel.model.FastChannel
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel.FastChannelViewModel
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.ConfRecordFragment
import com.calvolin.tedsuitemobile.presentation.feature.creator.home.CreatorHomeFragment
import com.calvolin.tedsuitemobile.presentation.feature.profile.about.CheckAppVersionViewModel
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel
import com.calvolin.tedsuitemobile.presentation.utils.ThemeController
import com.calvolin.tedsuitemobile.presentation.utils.ToolbarHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Built in onCreate with one top-level destination chosen by role; onSupportNavigateUp reads
     * it.
     */
    private lateinit var appBarConfig: AppBarConfiguration
    /**
     * Its fastChannel flow is the only source of sosChannel.
     */
    internal val fastChannelViewModel: FastChannelViewModel by viewModels()
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView
    internal val logoutViewModel: LogoutViewModel by viewModels()
    internal val checkVersion: CheckAppVersionViewModel by viewModels()
    @Inject
    lateinit var apkInfoUtils: ApkInfoUtils
    /**
     * Raw role string from the token manager. A null or unrecognized value takes neither blocking
     * branch, gets the creator drawer menu and creatorHomeFragment as top level, and has its
     * drawer locked closed on every destination.
     */
    private var userRole: String? = null
    private lateinit var toolbar: Toolbar
    /**
     * Public getter, private setter; lateinit, so any read before setupToolbar runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbarHelper: ToolbarHelper
        private set
    /**
     * Cancelled in onStop; a null value makes the cancel a no-op.
     */
    private var locJob: Job? = null
    /**
     * Last value emitted by fastChannelViewModel while the activity was at least STARTED; null
     * until the first emission.
     */
    internal var sosChannel: FastChannel? = null
    /**
     * Set to true only after latestVersionFromServer has been assigned, so onResume can read that
     * lateinit field whenever this flag is true.
     */
    internal var updatePending: Boolean = false
    internal lateinit var latestVersionFromServer: String
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Any result other than RESULT_OK triggers finishAffinity, which
     * finishes every activity below this one in the task as well.
     */
    internal val apkInstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode != RESULT_OK) {
            // Kullanıcı yükleme akışından iptal etti; uygulamayı kapat
            finishAffinity()
        }
    }

    /**
     * Missing map entries count as denied. The service starts whenever fine or coarse is granted,
     * so the background result changes nothing about starting it; with neither granted only a
     * toast is shown.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { perms ->
        val fine = perms[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val coarse = perms[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        // Below API 29 there is no separate background permission, so it is treated as granted.
        val background = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            perms[Manifest.permission.ACCESS_BACKGROUND_LOCATION] ?: false
        } else true
        val hasForeground = fine || coarse
        if (hasForeground && background) {
            LocationTrackingService.start(this)
        } else if (hasForeground) {
            LocationTrackingService.start(this)
        } else {
            Toast.makeText(this, "Konum izinleri verilmediği için konum takibi başlatılamadı.", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The cast throws ClassCastException if the application object is not a TedSuiteMobileApp.
     */
    private fun getApp(): TedSuiteMobileApp = application as TedSuiteMobileApp

    /**
     * Builds a new IsgCategory with the fixed id 1 on every call.
     */
    private fun defaultIsgCategory(): IsgCategory {
        return IsgCategory(id = 1, name = "Hızlı Teyit")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge for Android 15+ (API 35+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs before super.onCreate and setContentView, so the transparent bar styles are on
            // the window before any content is attached.
            setupEdgeToEdgeConfig()
        }
        
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Below Android 15, let the decor fit system windows
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Below API 35 the decor view keeps room for the system bars itself, which is why the
            // API 35 inset listeners are only installed on newer versions.
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }

        // Token'ı kaydet
        persistToken()

        // Role bilgisini al
        userRole = tokenManager.getRole()

        // Toolbar ve ToolbarHelper kurulumu
        setupToolbar()

        // Navigasyon ekleme
        setupNavigation()

        // uiState observer
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on the next
            // start; while stopped, sosChannel keeps the last value seen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fastChannelViewModel.fastChannel.collect { channel ->
                    sosChannel = channel
                }
            }
        }

        // Admin çıkış: blocking dialog göster ve işlem yapma
        if (userRole == "admin") {
            // Returning here skips presence, the update check, the services, drawer setup and
            // appBarConfig for this role; only the toolbar, the navigation listener and the dialog
            // are set up.
            showAdminBlockDialog()
            // Admin için diğer kurulumlara devam etme
            return
        }

        // Operator çıkış: blocking dialog göster ve işlem yapma
        if (userRole == "operator") {
            // userRole is already assigned, so onStart and onStop still apply their operator rules
            // after this early return.
            showOperatorBlockDialog()
            return
        }

        // Normal kullanıcı akışı: Presence başlatma
        startPresenceServiceIfNeeded()

        // Update kontrolünü sadece process başına bir kez yap
        if (!getApp().isUpdateCheckDone) {
            // The flag is set before the request is sent. A recreated activity in the same process
            // therefore does not repeat the check, even when this attempt fails or is skipped for
            // lack of network.
            getApp().isUpdateCheckDone = true
            sendAppInfoAndUpdate()
        }

        // Rol tabanlı servis başlatma (Creator için foreground upload service)
        startForegroundServiceIfCreator()

        // Handle navigation to Room Fragment
        val targetFragment = intent.getStringExtra("target_fragment")
        // The null check limits the jump to first creation. On recreation the NavController
        // restores its own back stack, and navigating again would push a second room screen on
        // top.
        if (targetFragment == "ROOM_FRAGMENT" && savedInstanceState == null) {
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            navController.navigate(R.id.roomFragment)
        }

        // Konum takibi: Creator veya Operator ise izin al ve servisi başlat
        if (userRole == "creator" || userRole == "operator") {
            // Foreground stabilizasyonu için kritik izinleri iste (pil optimizasyonu istisnası)
            requestBackgroundStabilityPermissionsIfNeeded()
            startLocationTrackingIfPermitted()
        }

        // drawerLayout ve navView burada tanımlanacak
        drawerLayout = findViewById(R.id.drawer_layout)
        // Both lateinit fields must be assigned here, before setupDrawerForRole and the
        // destination listener below use them.
        navView = findViewById(R.id.nav_view)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // Setup modern WindowInsets for Android 15+ edge-to-edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyWindowInsetsForAndroid15()
        }

        // Rol tabanlı drawer menü/header ve ikonlar
        setupDrawerForRole(navController)

        // Creator için drawer açma/kapama kuralları
        val topLevelDestinations = if (userRole == "operator") {
            // Top-level destinations show the drawer icon instead of an up arrow. A null or
            // unknown role falls into the else branch and uses creatorHomeFragment.
            setOf(R.id.mainFragment)
        } else {
            setOf(R.id.creatorHomeFragment)
        }
        // Passing the drawer layout lets navigateUp open the drawer while a top-level destination
        // is showing.
        appBarConfig = AppBarConfiguration(topLevelDestinations, drawerLayout) // DrawerLayout burada

        // ActionBar kurulumu
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig)
        // setupActionBarWithNavController writes each destination's label into the action bar
        // title; this blanks the title for the current screen, and the listener below does the
        // same on every change.
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            title = ""
            subtitle = null
        }

        // Drawer'ı navController ile bağlama
        navView.setupWithNavController(navController)

        // Added after the NavigationUI action-bar listener, so it runs after the label has been
        // written and can blank it. Example: a creator on creatorHomeFragment gets
        // LOCK_MODE_UNLOCKED; after navigating to a profile screen the drawer is LOCKED_CLOSED and
        // cannot be opened by swiping.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (userRole == "creator") {
                val isCreatorHome = destination.id == R.id.creatorHomeFragment
                drawerLayout.setDrawerLockMode(
                    if (isCreatorHome) DrawerLayout.LOCK_MODE_UNLOCKED else
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            } else if (userRole == "operator") {
                val isHome = destination.id == R.id.mainFragment
                drawerLayout.setDrawerLockMode(
                    if (isHome) DrawerLayout.LOCK_MODE_UNLOCKED else
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            } else {
                // Admin veya bilinmeyen roller için drawer'ı kilitle
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            // Her yeni hedefte global toolbar'ı görünür yap ve başlığı otomatik doldurma
            if (destination.id == R.id.loadingFragment) {
                // The early return skips clearLeft. A later setToolbarGone call lasts only until
                // the next destination change, which makes the toolbar visible again.
                toolbar.isGone = true
                return@addOnDestinationChangedListener
            } else {
                toolbar.isVisible = true
                toolbar.title = ""
                toolbar.subtitle = null
                clearLeft(toolbarHelper)
            }
        }

        // Header button
        val header = navView.getHeaderView(0)
        // Header 0 is the one setupDrawerForRole just inflated. The name and role text set here
        // overwrite the values it read from preferences, and this startConfirmationBtn listener
        // replaces the one it attached.
        header?.let { h ->
            // Drawer header marka logosu tema bazlı
            h.findViewById<ImageView>(R.id.icBrandLogo)?.setImageResource(
                if (ThemeController.isDark(this)) R.drawable.ts_toolbar_logo_dark else R.drawable.ts_toolbar_logo_light
            )
            // Drawer Header güncelle
            val prefs = getSharedPreferences("app_role_prefs", MODE_PRIVATE)
            // Here the name comes from the token manager, while the email below is still read from
            // the shared preferences file.
            h.findViewById<TextView>(R.id.tvUserName)?.text = tokenManager.getUserName() ?: "Kullanıcı"

            val rawRole = tokenManager.getRole() ?: "Tanımsız Rol"
            // Example: "creator" shows "Normal Kullanıcı". A null role first becomes "Tanımsız
            // Rol" and then falls to the else branch, so it shows "Bilinmeyen Rol".
            val role = when (rawRole) {
                "creator" -> "Normal Kullanıcı"
                "operator" -> "Operatör Kullanıcı"
                else -> "Bilinmeyen Rol"
            }

            h.findViewById<TextView>(R.id.tvUserRole)?.text = role

            // Kullanıcının gerçek e-posta adresini göster
            h.findViewById<TextView>(R.id.tvUserEmail)?.text =
                prefs.getString("user_email", "Bilinmeyen E-Posta")

            // startConfirmationBtn
            h.findViewById<View>(R.id.startConfirmationBtn)?.setOnClickListener {
                drawerLayout.closeDrawers()

                if (userRole == "creator") {
                    // A creator goes through navigateToConfirmation, which does nothing when
                    // already on the category screen; every other role is popped back to
                    // mainFragment with homeNavOptions.
                    navigateToConfirmation(navOptions {
                        launchSingleTop = true
                        restoreState = true
                    })
                } else {
                    val opts = homeNavOptions(R.id.mainFragment)
                    navigateToDestination(R.id.mainFragment, opts)
                }
            }

            // Tema Toggle (Drawer header)
            h.findViewById<View>(R.id.btnThemeToggle)?.apply {
                isSelected = ThemeController.isDark(this@MainActivity)
                setOnClickListener {
                    ThemeController.toggle(this@MainActivity)
                }
            }
        }

        // Drawer footer ve logout işlemleri
        val footer = findViewById<View>(R.id.logoutFooter)
        // On API 35 and above the drawer_panel listener pads for the keyboard instead. Here the
        // footer's bottom padding is the larger of keyboard and system-bar height. Example:
        // keyboard 820 px and bar 48 px give 820; with the keyboard closed ime is 0, giving 48.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 35 altı: mevcut IME'a uyum için insets listener uygula
            ViewCompat.setOnApplyWindowInsetsListener(footer) { v, insets ->
                val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val sys = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                v.updatePadding(bottom = max(ime, sys))
                insets
            }
        }

        // The drawer closes first, so the confirmation dialog shows over the main content.
        findViewById<View>(R.id.btnLogoutFooter).setOnClickListener {
            drawerLayout.closeDrawers()
            checkPendingVideosBeforeLogout()
        }

        // Drawer item seçimleri
        navView.setNavigationItemSelectedListener { item ->
            val handled = when {
                userRole == "creator" && item.itemId == R.id.creatorHomeFragment -> {
                    drawerLayout.closeDrawers()
                    navController.navigate(
                        R.id.creatorHomeFragment,
                        null,
                        homeNavOptions(R.id.creatorHomeFragment)
                    )
                    true
                }

                else -> {
                    item.onNavDestinationSelected(navController).also { if (it) drawerLayout.closeDrawers() }
                }
            }
            handled
        }
    }

    // Resolves a color attribute from the current theme
    @Suppress("unused")
    private fun getThemeColor(attr: Int): Int {
        // With resolveRefs set to true, references are followed to the final value, and data holds
        // the packed ARGB value for a color attribute. If the theme lacks the attribute, data
        // keeps the TypedValue default of 0.
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    private fun setupEdgeToEdgeConfig() {
        // Both bars use the same style: the dark style gives light icons and the light style dark
        // icons. Every scrim is transparent, so content draws under the bars.
        val isDarkMode = ThemeController.isDark(this)
        val statusBarStyle = if (isDarkMode) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        }
        val navigationBarStyle = if (isDarkMode) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        }
        enableEdgeToEdge(
            statusBarStyle = statusBarStyle,
            navigationBarStyle = navigationBarStyle
        )
    }

    /**
     * Non-cancelable, so back presses and outside taps cannot dismiss it; the only button
     * dismisses it and finishes the task.
     */
    private fun showOperatorBlockDialog() {
        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Operatör Erişimi Engellendi",
                contentText = "Operatör kullanıcıları mobil uygulamayı kullanamaz. Lütfen web uygulaması üzerinden giriş yapınız.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Çıkış Yap"
            )
        )
        dlg.isCancelable = false
        dlg.onSingleButtonClick = { dlg.dismiss(); finishAffinity() }
        dlg.show(supportFragmentManager, "OperatorBlockDialog")
    }

    // Android 15+ (API 35+) için modern window insets yönetimi
    // getInsets API kullanarak edge-to-edge desteği
    private fun applyWindowInsetsForAndroid15() {
        // Each listener pads only its own view and returns the insets unconsumed, so child views
        // still receive them.
        val toolbar = findViewById<View>(R.id.toolbar)
        val root = findViewById<View>(R.id.bgActivity)
        val drawerPanel = findViewById<View>(R.id.drawer_panel)

        // AppBar için üst sistem çubukları boşluğu
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top padding changes, and it equals the status-bar height, so the toolbar's
            // content sits below the bar.
            v.updatePadding(top = bars.top)
            insets
        }

        // Ana içerik için klavye açıldığında alt boşluk
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // When the keyboard closes, ime.bottom is 0 and the padding is removed.
            v.updatePadding(bottom = ime.bottom)
            insets
        }

        // Drawer panel için alt kısımda sistem çubukları ve IME bırak
        ViewCompat.setOnApplyWindowInsetsListener(drawerPanel) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            // Example: bars.bottom 48 and ime.bottom 820 give 820 while typing; with the keyboard
            // closed this gives 48.
            val bottom = maxOf(bars.bottom, ime.bottom)
            v.updatePadding(left = bars.left, top = bars.top, right = bars.right, bottom = bottom)
            insets
        }
    }

    private fun checkPendingVideosBeforeLogout() {
        // The offline check comes first: without a network the pending-video check and the
        // confirmation dialog are both skipped.
        if (!isNetworkAvailable(this)) {
            showOfflineLogoutBlockedDialog()
            return
        }

        val hasPending = LogoutUtil.hasPendingVideos(this)
        val message = if (hasPending) {
            "Yüklenmemiş videolar mevcut. Çıkmak istediğinize emin misiniz?"
        } else {
            "Çıkış yapmak istediğinize emin misiniz?"
        }

        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                iconBackgroundColor = R.attr.color_primary,
                headerText = "Çıkış Yap",
                contentText = message,
                buttonMode = TsmButtonMode.DOUBLE,
                positiveButtonText = "Evet",
                negativeButtonText = "Hayır",
            )
        )
        // Runs in lifecycleScope, so the stop-and-sign-out sequence is cancelled if the activity
        // is destroyed partway through.
        dlg.onPositiveClick = {
            lifecycleScope.launch {
                markOfflineAndSignOut { LogoutUtil.performLogout(this@MainActivity, logoutViewModel, networkMonitor, authRepository, this@MainActivity) }
            }
        }
        // Empty handler: choosing no leaves the session unchanged.
        dlg.onNegativeClick = { }
        dlg.show(supportFragmentManager, "LogoutDialog")
    }

    /**
     * A suspend function, so it must be called from a coroutine. The signOut lambda runs only
     * after every stop call has returned; placing it earlier would sign out while location and
     * presence were still running.
     */
    internal suspend fun markOfflineAndSignOut(signOut: suspend () -> Unit) {
        // Stop location background stream first
        LocationTrackingService.stop(this)
        // Önce çıkışta anında offline işaretle, ardından presence'ı durdur
        presence.markOfflineImmediate()
        presence.stop()
        // Stop background presence POST
        PresenceService.stop(this)
        // Now sign out
        signOut()
    }

    /**
     * isCancelable is not changed here, so back presses and outside taps dismiss this dialog.
     */
    private fun showOfflineLogoutBlockedDialog() {
        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Çevrimdışı Mod",
                contentText = "İnternet bağlantısı olmadan çıkış yapılamaz.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        )
        dlg.show(supportFragmentManager, "OfflineLogoutDialog")
    }

    /**
     * primaryNavigationFragment is the NavHostFragment's current destination. If another screen is
     * showing, the state is not forwarded and is not stored for later. runOnUiThread runs the call
     * at once when already on the main thread, as it is from onResume.
     */
    private fun notifySosStateToFragment(isSos: Boolean) {
        // best-effort immediate forward if fragment exists right now
        val navFrag = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val primary = navFrag?.childFragmentManager?.primaryNavigationFragment
        if (primary is CreatorHomeFragment) {
            runOnUiThread { primary.onSosStateChangedFromHardware(isSos) }
        }
    }

    /**
     * All three conditions are read at call time, so a user who is offline when the activity is
     * created gets no presence service from this method.
     */
    private fun startPresenceServiceIfNeeded() {
        val userId = tokenManager.getUserId()
        if (userId != null && userRole != "admin" && isNetworkAvailable(this)) {
            PresenceService.start(this)
        }
    }

    /**
     * At a top-level destination NavigationUI opens the drawer; elsewhere it pops the back stack.
     * A false result falls back to the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController()
        return NavigationUI.navigateUp(navController, appBarConfig)
                || super.onSupportNavigateUp()
    }

    private fun clearLeft(helper: ToolbarHelper) {
        // Passing null removes any custom view on the left side of the toolbar.
        helper.setLeftView(null)
    }

    // Normal kullanıcı için foreground upload service başlatma
    private fun startForegroundServiceIfCreator() {
        // Starts with a plain startService call, only for the creator role and only when a network
        // is present at that moment.
        if (userRole == "creator" && isNetworkAvailable(this)) {
            val intent = android.content.Intent(this, ForegroundUploadService::class.java)
            startService(intent)
        }
    }

    /**
     * Only NET_CAPABILITY_INTERNET is checked, not validation, so a network that declares internet
     * access counts even if traffic does not yet get through. No active network, or no
     * capabilities for it, returns false.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    override fun onResume() {
        super.onResume()
        // Ensure any cached SOS state is applied when returning from background (e.g., after SOS broadcast)
        if (userRole == "creator") {
            // Re-reads presence on each resume so the home screen shows the SOS state even if it
            // changed while the activity was paused.
            notifySosStateToFragment(presence.isSOS())
        }
        if (updatePending) {
            // Yine de güncelleme zorunluysa ve kullanıcı dönerse diyaloğu tekrar göster
            if (!apkInfoUtils.isVersionUpdated(this, latestVersionFromServer)) {
                if (!getApp().isUpdateDialogShown) {
                    getApp().isUpdateDialogShown = true
                    showMandatoryUpdateDialog()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Operator için uygulama açıkken canlı yayın kontrolünü durdur (gereksiz servis aktif kalmasın)
        stopService(Intent(this, LiveBroadcastCheckerService::class.java))
    }

    override fun onUserLeaveHint() {
        // The platform calls this when the user leaves through home or recents, not when the
        // screen turns off or an incoming call takes over. Only a ConfRecordFragment on screen is
        // told.
        super.onUserLeaveHint()
        // Kullanıcı ana ekran tuşuna bastı (power button değil)
        // Ekran açık kalabilir ama kullanıcı uygulamadan ayrıldı
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        val currentFragment = navHostFragment?.childFragmentManager?.primaryNavigationFragment
        if (currentFragment is ConfRecordFragment) {
            currentFragment.onUserLockedScreen()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling a null job does nothing.
        locJob?.cancel()

        // Eğer restart ediliyorsa operator servisi başlatma
        val flagsPrefs = getSharedPreferences("InternalFlags", MODE_PRIVATE)
        // One-shot flag: when it is set, it is cleared and this stop starts nothing; the next stop
        // behaves normally.
        val isRestarting = flagsPrefs.getBoolean("app_restarting", false)

        if (isRestarting) {
            // Flag'i temizle ve servisi başlatma
            flagsPrefs.edit { putBoolean("app_restarting", false) }
            return
        }

        // Operator çıkış sonrası canlı yayın takip servisini başlat (ağ varsa)
        if (userRole == "operator" && isNetworkAvailable(this)) {
            // On API 26 and above ContextCompat uses startForegroundService, which requires the
            // service to call startForeground within a few seconds.
            ContextCompat.startForegroundService(
                this,
                Intent(this, LiveBroadcastCheckerService::class.java)
            )
        }
    }

    /**
     * Same non-cancelable single-button pattern as the operator dialog; the button finishes the
     * whole task.
     */
    private fun showAdminBlockDialog() {
        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Erişim Reddedildi",
                contentText = "Admin kullanıcı bu uygulamayı kullanamaz. Lütfen web paneli üzerinden giriş yapınız.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Çıkış Yap"
            )
        )
        dlg.isCancelable = false
        dlg.onSingleButtonClick = { dlg.dismiss(); finishAffinity() }
        dlg.show(supportFragmentManager, "AdminBlockDialog")
    }

    /**
     * Uses the same condition and foreground start as onStop.
     */
    private fun startBroadcastCheckerIfOperator() {
        if (userRole == "operator" && isNetworkAvailable(this)) {
            ContextCompat.startForegroundService(
                this,
                Intent(this, LiveBroadcastCheckerService::class.java)
            )
        }
    }

    private fun sendAppInfoAndUpdate() {
        // Ağ yoksa güncelleme kontrolünü ve ağ isteğini atlamamız yeterli
        if (!isNetworkAvailable(this)) return
        val appInfo = apkInfoUtils.getAppNameAndVersion(this)
        lifecycleScope.launch {
            // Any exception from sendAppInfo shows the failure dialog and skips collecting the
            // version state entirely.
            try {
                checkVersion.sendAppInfo(appInfo)
            } catch (e: Exception) {
                showUpdateCheckFailedDialog()
                return@launch
            }
            // Collection pauses when the activity stops and resumes on start. A null version or an
            // already-updated build leaves updatePending unchanged. The check's answer is its
            // Success state; any other state carries no version.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkVersion.state.collect { state ->
                    val latestVersion = (state as? VersionCheckState.Success)?.version
                    // Example: if the server reports a version for which isVersionUpdated returns
                    // false, the version is stored, the pending flag is set, and the mandatory
                    // dialog opens unless one has already been shown.
                    if (latestVersion != null && !apkInfoUtils.isVersionUpdated(this@MainActivity, latestVersion)) {
                        latestVersionFromServer = latestVersion
                        updatePending = true
                        // The flag lives on the application object, so repeated state emissions
                        // and recreated activities do not stack further dialogs.
                        if (!getApp().isUpdateDialogShown) {
                            getApp().isUpdateDialogShown = true
                            showMandatoryUpdateDialog()
                        }
                    }
                }
            }
        }
    }

    private fun showUpdateCheckFailedDialog() {
        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_warning,
                headerText = "Güncelleme Kontrolü Başarısız",
                contentText = "Uygulama sürüm kontrolü yapılamadı. İnternet bağlantınızı ya da sunucuyu kontrol edin.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        )
        // Uses default cancelability; dismissing it leaves the app usable.
        dlg.show(supportFragmentManager, "UpdateCheckFailed")
    }

    /**
     * Non-cancelable; the positive button hands over to apkInfoUtils.promptInstall, and the
     * negative button finishes the task.
     */
    internal fun showMandatoryUpdateDialog() {
        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_logo,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Zorunlu Güncelleme",
                contentText = "Uygulamanın bu sürümü artık desteklenmiyor. Devam edebilmek için güncellemeniz gerekmektedir.",
                buttonMode = TsmButtonMode.DOUBLE,
                positiveButtonText = "Güncelle",
                negativeButtonText = "Çıkış Yap",
            )
        )
        dlg.isCancelable = false
        dlg.onPositiveClick = { dlg.dismiss(); apkInfoUtils.promptInstall(this) }
        dlg.onNegativeClick = { dlg.dismiss(); finishAffinity() }
        dlg.show(supportFragmentManager, "ForceUpdateDialog")
    }

    /**
     * Has only a positive button and cannot be cancelled, so onResult only ever receives true.
     */
    private fun showUpdateDialog(updateInfo: String?, onResult: (Boolean) -> Unit) {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setTitle("Güncelleme Mevcut")
        builder.setMessage(updateInfo ?: "Yeni bir sürüm mevcut. Güncellenmek ister misiniz?")
        builder.setPositiveButton("Güncelle") { _, _ -> onResult(true) }
        builder.setCancelable(false)
        builder.create()
        builder.show()
    }

    // Token'ı kaydet
    private fun persistToken() {
        // Runs before the role is read in onCreate.
        tokenManager.persistToken()
    }

    private fun setupToolbar() {
        toolbar = findViewById(R.id.toolbar)
        toolbarHelper = ToolbarHelper(toolbar)
        // Makes the toolbar the action bar that setupActionBarWithNavController and
        // supportActionBar work on later.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupNavigation() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Runs on every destination change: it clears the toolbar helper, then switches presence
        // to its idle stream for the listed screens only; other destinations leave presence
        // unchanged.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            toolbarHelper.clear()

            when (destination.id) {
                R.id.loadingFragment,
                R.id.mainFragment,
                R.id.debugFragment,
                R.id.userProfileFragment,
                R.id.kvkkPreviewFragment,
                R.id.changePasswordFragment,
                R.id.aboutAppFragment -> {
                    presence.setIdleClearingStream()
                }
            }
        }
    }

    /**
     * Builds a flat map. The version falls back to longVersionCode, which needs API 28, only when
     * versionName is null. batteryPct is the capacity property in percent (0 to 100).
     */
    private fun collectDeviceInfoForPresence(): Map<String, Any> {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName ?: packageInfo.longVersionCode.toString()
        val batteryManager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val batteryPct = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return mapOf(
            "batteryPct" to batteryPct,
            "sdkInt" to Build.VERSION.SDK_INT,
            "brand" to (Build.BRAND ?: ""),
            "model" to (Build.MODEL ?: ""),
            "appVersion" to versionName
        )
    }

    /**
     * With foreground granted but background missing on Q, all three are requested again. With no
     * foreground permission, foreground is requested, plus background on Q. The service starts
     * only once foreground access is present.
     */
    private fun startLocationTrackingIfPermitted() {
        val fineGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseGranted = ContextCompat.checkSelfPermission(
            this, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val backgroundGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        } else true
        if (fineGranted || coarseGranted) {
            // The check is for exactly API 29. Example: on API 33 with fine granted and background
            // denied, this goes straight to starting the service.
            if (!backgroundGranted && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                locationPermissionLauncher.launch(
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ).toTypedArray()
                )
            } else {
                LocationTrackingService.start(this)
            }
        } else {
            val perms = mutableListOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // Background is only added to the first request on API 29; on other levels it is never
            // requested by this method.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                perms.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            locationPermissionLauncher.launch(perms.toTypedArray())
        }
    }

    // Pil optimizasyonu ve kritik sistem izinlerini talep et
    private fun requestBackgroundStabilityPermissionsIfNeeded() {
        // Pil optimizasyonundan muafiyet (özellikle Doze/standby altında servis stabilitesi için)
        requestBatteryOptimizationExceptionIfNeeded()
    }

    /**
     * While the app is not exempt, the system dialog is opened on every onCreate for the creator
     * and operator roles. The package URI names this app as the subject of the request.
     */
    private fun requestBatteryOptimizationExceptionIfNeeded() {
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        val ignoring = pm.isIgnoringBatteryOptimizations(packageName)
        if (!ignoring) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = "package:$packageName".toUri()
            startActivity(intent)
        }
    }

    /**
     * An entry matches when each non-blank field is a substring of the lowercased device value.
     * Example: {"manufacturer":"samsung"} matches MANUFACTURER "Samsung" for any model, and an
     * entry with all three fields blank matches every device.
     */
    private fun isOperatorBlockedOnThisDevice(): Boolean {
        val deviceManufacturer = Build.MANUFACTURER?.lowercase(Locale.getDefault()).orEmpty()
        val deviceModel = Build.MODEL?.lowercase(Locale.getDefault()).orEmpty()
        val deviceName = Build.DEVICE?.lowercase(Locale.getDefault()).orEmpty()
        return try {
            // A missing asset or malformed JSON is caught below and returns false.
            val json = assets.open("operatorBlockedDevices.json").bufferedReader().use { it.readText() }
            val root = JSONObject(json)
            val blockedDevices = root.optJSONArray("devices") ?: return false
            for (i in 0 until blockedDevices.length()) {
                val entry = blockedDevices.optJSONObject(i) ?: continue
                // optString returns an empty string for a missing key, so an absent field counts
                // as blank and matches anything.
                val manufacturer = entry.optString("manufacturer").lowercase(Locale.getDefault())
                val model = entry.optString("model").lowercase(Locale.getDefault())
                val device = entry.optString("device").lowercase(Locale.getDefault())
                val manufacturerMatches = manufacturer.isBlank() || deviceManufacturer.contains(manufacturer)
                val modelMatches = model.isBlank() || deviceModel.contains(model)
                val deviceMatches = device.isBlank() || deviceName.contains(device)
                if (manufacturerMatches && modelMatches && deviceMatches) return true
            }
            false
        } catch (_: Exception) { false }
    }

    private fun showOperatorDeviceBlockDialog() {
        val dlg = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Bu Cihazda Operatör Engelli",
                contentText = "Bu cihazda Operatör rolüyle mobil uygulama kullanılamıyor. Lütfen Creator hesabı ile giriş yapın veya farklı bir cihaz/web paneli kullanın.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Çıkış Yap"
            )
        )
        // Non-cancelable; the single button dismisses it and finishes the task.
        dlg.isCancelable = false
        dlg.onSingleButtonClick = { dlg.dismiss(); finishAffinity() }
        dlg.show(supportFragmentManager, "OperatorDeviceBlockDialog")
    }

    /**
     * Example: with the stack home → A → B, navigating to home pops A and B while saving their
     * state, keeps home (inclusive = false), and reuses it through launchSingleTop instead of
     * adding another copy.
     */
    private fun homeNavOptions(homeId: Int) =
        navOptions {
            launchSingleTop = true          // homeId tepedeyse yeniden yaratma
            restoreState = true             // state varsa geri yükle
            popUpTo(homeId) {               // er/geç derine inmeyi kes
                inclusive = false
                saveState = true
            }
        }

    private fun setupDrawerForRole(navController: NavController) {
        // The count is read once, and each pass removes whichever header is first, so all existing
        // headers are gone before the new one is inflated.
        navView.headerCount.let { count ->
            for (i in 0 until count) {
                navView.removeHeaderView(navView.getHeaderView(0))
            }
        }
        // Clearing before inflating keeps the creator and operator menus from piling up on top of
        // each other.
        navView.menu.clear()

        if (userRole == "operator") {
            navView.inflateMenu(R.menu.operator_drawer)
            navView.inflateHeaderView(R.layout.drawer_header_operator)
        } else {
            navView.inflateMenu(R.menu.creator_drawer)
            navView.inflateHeaderView(R.layout.drawer_header_creator)
        }
        // After the inflate above, index 0 is the role-specific header.
        val header = navView.getHeaderView(0)
        val prefs = getSharedPreferences("app_role_prefs", MODE_PRIVATE)

        header.findViewById<android.widget.ImageView>(R.id.icBrandLogo)?.setImageResource(
            if (ThemeController.isDark(this)) R.drawable.ts_toolbar_logo_dark else R.drawable.ts_toolbar_logo_light
        )
        // These preference values are overwritten in onCreate right after this method returns.
        header.findViewById<TextView>(R.id.tvUserName)?.text =
            prefs.getString("user_name", "Kullanıcı")
        header.findViewById<TextView>(R.id.tvUserRole)?.text =
            prefs.getString("user_role", "Bilinmeyen Rol")
        header.findViewById<TextView>(R.id.tvUserEmail)?.text =
            prefs.getString("user_email", "Bilinmeyen E-Posta")

        // Drawer header Tema Toggle
        header.findViewById<View>(R.id.btnThemeToggle)?.apply {
            isSelected = ThemeController.isDark(this@MainActivity)
            setOnClickListener { ThemeController.toggle(this@MainActivity) }
        }

        header.findViewById<View>(R.id.startConfirmationBtn)?.setOnClickListener {
            drawerLayout.closeDrawers()
            if (userRole == "creator") {
                navigateToConfirmation(navOptions {
                    launchSingleTop = true
                    restoreState = true
                })
            } else {
                val opts = homeNavOptions(R.id.mainFragment)
                navigateToDestination(R.id.mainFragment, opts)
            }
        }

        // findViewById returns null when the inflated header lacks the view, and the ?. then skips
        // attaching the listener.
        header.findViewById<View>(R.id.reviewConfirmationsBtn)?.setOnClickListener {
            drawerLayout.closeDrawers()
            navController.navigate(R.id.controlFilterFragment)
        }

        header.findViewById<View>(R.id.moderateStreamsBtn)?.setOnClickListener {
            drawerLayout.closeDrawers()
            navController.navigate(R.id.roomFragment)
        }
    }

    private fun navigateToDestination(destinationId: Int, opts: androidx.navigation.NavOptions) {
        // Passes no arguments; opts decides how the back stack is popped or reused.
        this.findNavController().navigate(destinationId, null, opts)
    }

    private fun navigateToConfirmation(opts: androidx.navigation.NavOptions) {
        val nc = this.findNavController()

        // Hedef yığında yokken ya da başka bir hedeftyken canonical akışa al
        val curId = nc.currentDestination?.id
        // Already on the category screen means nothing happens; from anywhere else the channel
        // selection screen is pushed with the given options.
        if (curId == R.id.confIsgCategoriesFragment) return

        nc.navigate(R.id.confChannelSelectionFragment, null, opts)
    }

    private fun findNavController(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }

    fun setToolbarGone() {
        // The change lasts only until the next destination change, which makes the toolbar visible
        // again.
        toolbar.isGone = true
    }
    fun setToolbarVisible() {
        toolbar.isVisible = true
    }
}
