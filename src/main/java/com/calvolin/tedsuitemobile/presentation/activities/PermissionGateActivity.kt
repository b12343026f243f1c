/*
 * Holds the user on a gate screen until the app is exempt from battery optimization and every
 * required runtime permission is granted, then leads on to AuthActivity. onCreate, and onResume
 * after a return from a settings screen, call checkPermissionsAndProceed. It checks the battery
 * exemption first, then any missing runtime permissions, and only then either shows the login
 * button or goes straight to AuthActivity when a token is stored. Each step that needs the user
 * shows a non-cancelable dialog whose button starts a system request or settings screen through an
 * activity result launcher. The launcher callbacks either re-run the check themselves or set
 * returningFromSettings so that onResume re-runs it, while isShowingDialog and activeDialog stop
 * dialogs and checks from piling up.
 */
package com.calvolin.tedsuitemobile.presentation.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PermissionGateActivity : Hilt_PermissionGateActivity() {

    private lateinit var btnLogin: Button
    private lateinit var tvAppVersionInfo: TextView
    private lateinit var icBrand: ImageView

    /**
     * Set to true by showDialog. It is cleared by any dialog button, the dismiss callback, a
     * failed show or dismissActiveDialog; while it is true, both checkPermissionsAndProceed and
     * showDialog return at once.
     */
    private var isShowingDialog = false
    private var activeDialog: TsmBasicDialog? = null
    /**
     * Set when the first permission request returns and never reset on this instance.
     * isPermanentlyDenied needs it because shouldShowRequestPermissionRationale also returns false
     * before any request has been made.
     */
    private var hasRequestedPermissionsBefore = false
    /**
     * Set by the battery and app-settings launcher callbacks and consumed once by onResume, so a
     * normal resume does not re-run the gate.
     */
    private var returningFromSettings = false

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var apkInfoUtils: ApkInfoUtils

    /**
     * The result code is ignored because the exemption is read again from PowerManager when
     * onResume re-runs the check.
     */
    private val batteryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        returningFromSettings = true
    }

    private val appSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        returningFromSettings = true
    }

    /**
     * Unlike the settings launchers, this callback handles the outcome at once instead of waiting
     * for onResume.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        hasRequestedPermissionsBefore = true
        handlePermissionResults(results)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_gate)

        btnLogin = findViewById(R.id.btnLogin)
        tvAppVersionInfo = findViewById(R.id.tvAppVersionInfo)
        icBrand = findViewById(R.id.ic_brand)

        setupUI()
        checkPermissionsAndProceed()
    }

    override fun onResume() {
        super.onResume()
        if (returningFromSettings) {
            returningFromSettings = false
            // Clearing the old dialog here also resets isShowingDialog, which would otherwise make
            // the posted re-check return without doing anything.
            dismissActiveDialog()
            // The re-check is posted 200 ms later and skipped if the activity is finishing or
            // destroyed by then.
            btnLogin.postDelayed({
                if (!isFinishing && !isDestroyed) {
                    checkPermissionsAndProceed()
                }
            }, 200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any dialog still tracked in activeDialog when the activity is destroyed.
        dismissActiveDialog()
    }

    private fun setupUI() {
        val appVersion = apkInfoUtils.getAppVersionOnly(this)
        tvAppVersionInfo.text = "versiyon: $appVersion"
        tvAppVersionInfo.visibility = android.view.View.VISIBLE
        setLogoTheme()
        // The button stays hidden until showLoginButton finds every check passed and no stored
        // token.
        btnLogin.visibility = android.view.View.GONE
        btnLogin.setOnClickListener {
            // Permissions are checked again on click, since they can change while the screen is
            // open; if any is missing, the gate flow starts over.
            if (hasAllPermissions()) {
                navigateToAuthActivity()
            } else {
                checkPermissionsAndProceed()
            }
        }
    }

    private fun setLogoTheme() {
        // Masking keeps only the night bits of uiMode, so only UI_MODE_NIGHT_YES selects the dark
        // logo, and any other value, including undefined, selects the light one.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        icBrand.setImageResource(
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES)
                R.drawable.ts_launcher_logo_dark
            else
                R.drawable.ts_launcher_logo_light
        )
    }

    private fun checkPermissionsAndProceed() {
        if (isShowingDialog) return

        // The order matters: with CAMERA denied and no battery exemption, only the battery dialog
        // appears, and the permission request waits for the next pass.
        when {
            !hasBatteryOptimizationExemption() -> {
                showBatteryOptimizationDialog()
            }
            getMissingRuntimePermissions().isNotEmpty() -> {
                requestRuntimePermissions()
            }
            else -> {
                showLoginButton()
            }
        }
    }

    private fun hasAllPermissions(): Boolean {
        return hasBatteryOptimizationExemption() &&
                getMissingRuntimePermissions().isEmpty()
    }

    private fun hasBatteryOptimizationExemption(): Boolean {
        // The app counts as exempt only when the system reports this package as ignoring battery
        // optimizations.
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    private fun getMissingRuntimePermissions(): List<String> {
        return getRequiredRuntimePermissions().filter { permission ->
            ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Builds a new list on every call: five permissions below API 33 (TIRAMISU), six from API 33
     * on, with POST_NOTIFICATIONS added.
     */
    private fun getRequiredRuntimePermissions(): List<String> {
        val permissions = mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        return permissions
    }

    private fun isPermanentlyDenied(permission: String): Boolean {
        // A granted permission is never reported as permanently denied, whatever the rationale
        // flag says.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return false
        }
        if (!hasRequestedPermissionsBefore) {
            return false
        }
        // After a request, a denied permission without a rationale counts as permanently denied.
        return !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    // ── Battery Optimization ──

    private fun showBatteryOptimizationDialog() {
        showDialog(
            iconRes = R.drawable.ic_logo,
            iconBackgroundColor = R.attr.color_primary,
            headerText = "Pil Optimizasyonu",
            contentText = "Uygulamanın arka planda kesintisiz çalışabilmesi için pil optimizasyonlarından muaf tutulması gerekmektedir.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "İzin Ver",
            onSingleClick = { requestBatteryOptimizationExemption() }
        )
    }

    private fun requestBatteryOptimizationExemption() {
        try {
            // First asks for the exemption directly for this package. If launching that fails, it
            // opens the general battery optimization list, and if that also fails, it falls back
            // to app details.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                data = Uri.parse("package:$packageName")
            }
            batteryPermissionLauncher.launch(intent)
        } catch (e: Exception) {
            try {
                val fallbackIntent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                batteryPermissionLauncher.launch(fallbackIntent)
            } catch (e2: Exception) {
                openAppSettings()
            }
        }
    }

    // ── Runtime Permissions ──

    private fun requestRuntimePermissions() {
        // Missing permissions are read again because this can run after a dialog, when the state
        // may have changed; if none are missing it re-enters the main check.
        val missingPermissions = getMissingRuntimePermissions()

        if (missingPermissions.isEmpty()) {
            checkPermissionsAndProceed()
            return
        }

        // If even one missing permission is permanently denied, for example CAMERA after a denial
        // with no rationale, no system prompt is launched, because it would return without asking;
        // the settings dialog is shown instead.
        val permanentlyDenied = missingPermissions.filter { isPermanentlyDenied(it) }
        if (permanentlyDenied.isNotEmpty()) {
            showPermanentlyDeniedDialog()
            return
        }

        permissionLauncher.launch(missingPermissions.toTypedArray())
    }

    /**
     * An empty result map skips the denial branch and goes straight to a re-check, which will
     * request again if anything is still missing.
     */
    private fun handlePermissionResults(results: Map<String, Boolean>) {
        if (results.isNotEmpty()) {
            val deniedPermissions = results.filterValues { !it }
            if (deniedPermissions.isNotEmpty()) {
                // One permanent denial is enough to route to settings, even if the other denials
                // could still be asked again.
                val hasPermanentDenial = deniedPermissions.keys.any { isPermanentlyDenied(it) }
                if (hasPermanentDenial) {
                    showPermanentlyDeniedDialog()
                } else {
                    showPermissionRationaleDialog()
                }
                return
            }
        }
        checkPermissionsAndProceed()
    }

    private fun showPermissionRationaleDialog() {
        showDialog(
            iconRes = R.drawable.ic_logo,
            iconBackgroundColor = R.attr.color_primary,
            headerText = "İzinler Gerekli",
            contentText = "Uygulamanın düzgün çalışabilmesi için kamera, mikrofon, konum ve telefon izinleri gereklidir.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "İzinleri Ver",
            onSingleClick = {
                val missing = getMissingRuntimePermissions()
                if (missing.isNotEmpty()) {
                    // Only the permissions still missing when the button is pressed are requested.
                    permissionLauncher.launch(missing.toTypedArray())
                } else {
                    checkPermissionsAndProceed()
                }
            }
        )
    }

    private fun showPermanentlyDeniedDialog() {
        showDialog(
            iconRes = R.drawable.ic_logo,
            iconBackgroundColor = R.attr.color_primary,
            headerText = "Ayarlardan İzin Verin",
            contentText = "Bazı izinler kalıcı olarak reddedilmiş. Uygulamanın çalışması için lütfen ayarlardan izinleri manuel olarak açın.",
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "Ayarlara Git",
            onSingleClick = { openAppSettings() }
        )
    }

    /**
     * Both attempts go through appSettingsLauncher, so returning sets returningFromSettings and
     * onResume re-runs the gate; a failure of the fallback launch is not caught.
     */
    private fun openAppSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:$packageName")
            }
            appSettingsLauncher.launch(intent)
        } catch (e: Exception) {
            val fallbackIntent = Intent(Settings.ACTION_SETTINGS)
            appSettingsLauncher.launch(fallbackIntent)
        }
    }

    // ── Final Step ──

    private fun showLoginButton() {
        // Clears any leftover dialog so it does not sit over the login button or block the next
        // screen.
        dismissActiveDialog()

        // A stored token skips the login button and goes straight to AuthActivity.
        if (tokenManager.getToken() != null) {
            navigateToAuthActivity()
        } else {
            btnLogin.visibility = android.view.View.VISIBLE
        }
    }

    private fun navigateToAuthActivity() {
        val intent = Intent(this, AuthActivity::class.java)
        startActivity(intent)
        // Finishing removes the gate from the back stack, so Back from AuthActivity does not
        // return here.
        finish()
    }

    // ── Dialog Helper ──

    private fun showDialog(
        iconRes: Int,
        iconBackgroundColor: Int,
        headerText: String,
        contentText: String,
        buttonMode: TsmButtonMode,
        singleButtonText: String = "Tamam",
        positiveButtonText: String = "Evet",
        negativeButtonText: String = "Hayır",
        onSingleClick: (() -> Unit)? = null,
        onPositiveClick: (() -> Unit)? = null,
        onNegativeClick: (() -> Unit)? = null
    ) {
        // A second call while a dialog is up does nothing; otherwise any dialog that is still
        // tracked is removed before the new one is built.
        if (isShowingDialog) return
        dismissActiveDialog()
        isShowingDialog = true

        val dialogModel = TsmDialogUIModel(
            iconRes = iconRes,
            iconBackgroundColor = iconBackgroundColor,
            headerText = headerText,
            contentText = contentText,
            buttonMode = buttonMode,
            singleButtonText = singleButtonText,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText
        )

        val dialog = TsmBasicDialog.newInstance(dialogModel).apply {
            // Each callback clears isShowingDialog before running the caller's action, so that
            // action can open another dialog or call checkPermissionsAndProceed without being
            // blocked.
            onSingleButtonClick = {
                isShowingDialog = false
                onSingleClick?.invoke()
            }
            this.onPositiveClick = {
                isShowingDialog = false
                onPositiveClick?.invoke()
            }
            this.onNegativeClick = {
                isShowingDialog = false
                onNegativeClick?.invoke()
            }
            onDismiss = {
                isShowingDialog = false
            }
            // Not cancelable, so the user has to go through the button action and cannot skip the
            // gate by pressing Back.
            setCancelable(false)
            attachTo(this@PermissionGateActivity)
        }

        // activeDialog is set only after show succeeds; if show throws, the flag is reset so later
        // checks are not blocked.
        try {
            dialog.show(supportFragmentManager, "permission_dialog")
            activeDialog = dialog
        } catch (e: Exception) {
            isShowingDialog = false
        }
    }

    private fun dismissActiveDialog() {
        // Dismisses only a dialog that is still added, allowing state loss so it also works after
        // state has been saved. Exceptions are ignored, and both fields are always cleared, even
        // when nothing was tracked.
        activeDialog?.let { dialog ->
            try {
                if (dialog.isAdded) {
                    dialog.dismissAllowingStateLoss()
                }
            } catch (_: Exception) {
            }
        }
        activeDialog = null
        isShowingDialog = false
    }
}
