/*
 * Runs the login screen. It loads the saved environments and any remembered email, requests a
 * captcha image keyed by a random id, and enables the login button only while the email, password
 * and captcha fields are all non-empty. On click it checks the inputs locally and opens a loading
 * dialog. A coroutine then fetches a secret key under a fresh random id, AES-encrypts the password
 * with it, and passes email, ciphertext, key id, captcha code and captcha id to the
 * activity-scoped AuthViewModel, whose events observeLoginEvents handles while the view is
 * STARTED. The loading and info dialog fields are shared by the watchdog, the navigation listener,
 * onStop and onDestroyView, which dismiss and clear them. Changing the environment saves the
 * choice and restarts the whole process.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.databinding.FragmentLoginBinding
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils
import com.calvolin.tedsuitemobile.presentation.adapters.SingleSelectionAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.decorators.SingleSelectionItemDecorator
import com.calvolin.tedsuitemobile.presentation.common.util.ui.shimmer.ShimmerFrameLayout
import com.calvolin.tedsuitemobile.presentation.components.dialog.ManageEnvironmentsDialogFragment
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel
import com.calvolin.tedsuitemobile.presentation.utils.AESUtils
import com.calvolin.tedsuitemobile.presentation.utils.InputValidator
import com.calvolin.tedsuitemobile.presentation.utils.Validator
import com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.system.exitProcess

/**
 * Dialogs, captcha state and the last submitted credentials live in fields, so the click handler,
 * the secret-key coroutine, the watchdog and the lifecycle callbacks all work on the same values.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.fragment_login) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it holds a value only while the view
     * exists.
     */
    private var _binding: FragmentLoginBinding? = null
    /**
     * The !! makes any access outside onViewCreated..onDestroyView throw a NullPointerException,
     * including from coroutines or listeners that outlive the view.
     */
    internal val binding get() = _binding!!

    /**
     * Flipped by the password field's icon, and starts false to match the hidden input type set in
     * onViewCreated.
     */
    private var isPasswordVisible = false
    private var btnContinue: AppCompatButton? = null

    /**
     * Email and password are copied from the fields on each click. The onViewCreated coroutine
     * reads them if the view is recreated while pendingLogin is still true.
     */
    private var email: String? = null
    private var password: String? = null
    /**
     * Captcha input parsed as an integer; any text that does not parse, such as "12a", is stored
     * as 0.
     */
    private var captchaCode: Int = 0

    private var progressBarLoading: ProgressBar? = null
    /**
     * Holds the current "İşlem Yapılıyor" dialog, if any. It is set to null on navigation away and
     * in onDestroyView, so the next showLoadingDialog call creates a fresh one.
     */
    private var loadingDialog: TsmBasicDialog? = null
    private var infoDialog: TsmBasicDialog? = null
    private var navListener: NavController.OnDestinationChangedListener? = null
    /**
     * Scoped to the activity through ownerProducer, so its state outlives this fragment's view and
     * is shared with other fragments of the same activity. The secret-key and captcha view models
     * below are scoped to this fragment.
     */
    internal val authViewModel: AuthViewModel by viewModels(ownerProducer = { requireActivity() })
    private val secretViewModel: SecretKeyViewModel by viewModels()
    /**
     * Set true only after every local check passes, and set false once authViewModel.login has
     * been called. While it is true with a captchaId present, a recreated view keeps the current
     * captcha and repeats the login.
     */
    private var pendingLogin = false
    /**
     * Random id sent both to the captcha fetch and to login, so the server can match the typed
     * code to the image it issued. It is regenerated after a timeout or an error, together with a
     * new image.
     */
    private var captchaId: String? = null

    /**
     * Must be assigned before initCaptchaFetch runs, because that method starts the shimmer
     * straight away.
     */
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private val captchaViewModel: CaptchaViewModel by viewModels()

    /**
     * Mirrors the "rememberMe" flag in the "rememberMePref" preferences. It decides whether the
     * email is saved or removed after a submitted login.
     */
    private var isRememberMeChecked = false

    @Inject lateinit var apkInfoUtils: ApkInfoUtils

    @Inject lateinit var networkMonitor: NetworkMonitor

    /**
     * Assigned before setupEnvironmentSelector's click handler can run. It is reloaded in onResume
     * and whenever the manage-environments dialog is dismissed, so the selector indexes the
     * current list.
     */
    internal lateinit var environments: List<CustomEnvironment>

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        // The steps below depend on their order: the binding must exist before any view access,
        // environments before the selector, and shimmerFrameLayout before the captcha fetch.
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentLoginBinding.bind(view)

        // Runs first so a one-time notice about the default server appears as soon as the screen
        // opens.
        showDefaultEnvironmentInfoIfNeeded()

        // Initialize environments
        environments = CustomEnvironmentManager.getAllEnvironments(requireContext())

        // Setup dynamic environment selector
        setupEnvironmentSelector()

        // Update button text with current environment
        updateEnvironmentButtonText()

        val currentEnv = CustomEnvironmentManager.getSelectedEnvironment(requireContext())
        val baseUrl = currentEnv?.baseUrl

        // Shows the installed app version under the form.
        val versionInfo = apkInfoUtils.getAppVersionOnly(requireContext())
        binding.tvAppVersionInfo.text = "versiyon: $versionInfo"

        // The button starts disabled; the three TextWatchers below enable it once email, password
        // and captcha all contain text.
        binding.btnLogin.setDisabled()

        shimmerFrameLayout = binding.shimmerViewContainer

        // A new captcha id and image are requested unless a login was pending with an id already
        // set. For example, pendingLogin=true with an id gives keepCaptcha=true, so neither line
        // runs. On a first open, pendingLogin is false, so a new key is generated and fetched.
        val keepCaptcha = pendingLogin && captchaId != null
        if (!keepCaptcha) captchaId = AESUtils.generateRandomKey()
        // Turns off saved-state restoration for the three inputs, so the framework does not refill
        // them when the view is recreated. This must run before loadSavedCredentials writes the
        // remembered email.
        clearEditText()
        if (!keepCaptcha) initCaptchaFetch(captchaId!!)

        loadSavedCredentials()

        setImageForTheme()

        setupListeners()

        // Back moves the whole task to the background instead of leaving the login screen. The
        // callback is tied to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {

                        requireActivity().moveTaskToBack(true)
                    }
                }
        )
        // Opens the environment manager. When it closes, the list and the button label are
        // reloaded, so servers added or removed there show up at once.
        binding.btnAddEnvironment.setOnClickListener {
            val dialogFragment = ManageEnvironmentsDialogFragment()
            dialogFragment.setOnDismissListener = {
                environments = CustomEnvironmentManager.getAllEnvironments(requireContext())
                updateEnvironmentButtonText()
                dialogFragment.dismiss()
            }
            dialogFragment.show(parentFragmentManager, "ManageEnvDialog")
        }
        // Alternative login path through the QR scanner destination.
        binding.btnQRLogin.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_QRScannerFragment)
        }

        // İkona tıklama olayını dinle
        binding.emailInputField.onIconClickListener = {

            isRememberMeChecked = !isRememberMeChecked

            binding.emailInputField.setIconSelectedState(isRememberMeChecked)

            // Tercihi SharedPreferences'e kaydedelim
            val preferences =
                    requireContext().getSharedPreferences("rememberMePref", Context.MODE_PRIVATE)
            preferences.edit { putBoolean("rememberMe", isRememberMeChecked) }
        }

        // Both inputType and transformationMethod are set, so the keyboard variant and the
        // on-screen masking agree from the start.
        val passwordEditText = binding.passwordInputField.editText

        // Varsayılanı gizli şifre (şifre gizli başlasın)
        passwordEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        passwordEditText.transformationMethod =
                PasswordTransformationMethod.getInstance() // Şifreyi gizli göster

        // The toggle swaps both properties together. A null transformation shows the plain text,
        // and PasswordTransformationMethod masks it again.
        binding.passwordInputField.onIconClickListener = {
            isPasswordVisible = !isPasswordVisible

            if (isPasswordVisible) {
                // Şifreyi göster
                passwordEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                passwordEditText.transformationMethod =
                        null // Görünür şifre metodunu devre dışı bırak

            } else {
                // Şifreyi gizle
                passwordEditText.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                passwordEditText.transformationMethod =
                        PasswordTransformationMethod.getInstance() // Şifreyi gizleyen metodu etkinleştir
            }

            // İmlecin en sona gitmesi için
            passwordEditText.setSelection(passwordEditText.text.length)
        }

        // Each of the three watchers re-evaluates the button after every edit. Only
        // afterTextChanged does any work.
        binding.emailInputField.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}
                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {}
                    override fun afterTextChanged(s: Editable?) {
                        updateLoginButtonState()
                    }
                }
        )

        // Same button re-check for the password field.
        binding.passwordInputField.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}
                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {}
                    override fun afterTextChanged(s: Editable?) {
                        updateLoginButtonState()
                    }
                }
        )

        // Same button re-check for the captcha field.
        binding.captchaInputField.editText.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                    ) {}
                    override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                    ) {}
                    override fun afterTextChanged(s: Editable?) {
                        updateLoginButtonState()
                    }
                }
        )

        // Both observers are started after the listeners, so a captcha result or login event that
        // arrives immediately can already use the bound views.
        observeViewModel()
        observeCaptcha()

        // Repeats a login that was pending when the view was recreated, using the email and
        // password kept from the earlier click. It is the same sequence as in
        // handleLoginButtonClick, but it does not dismiss a loading dialog when no key is
        // returned.
        viewLifecycleOwner.lifecycleScope.launch {
            if (email != null && password != null && pendingLogin) {
                // A new key id is used for each attempt. The server receives only the id next to
                // the ciphertext, and the key fetched for that id encrypts the password.
                val secretKeyId = AESUtils.generateRandomKey()
                val secretKey = secretViewModel.getSecretKeySuspending(secretKeyId)
                // A null or blank key stops the login: the button is reset and a toast is shown,
                // and pendingLogin stays true.
                if (!secretKey.isNullOrBlank()) {
                    val encryptedPassword = AESUtils.encryptAES(password!!, secretKey)
                    setErrorState(binding.emailInputField.editText, false)
                    setErrorState(binding.passwordInputField.editText, false)
                    authViewModel.login(email!!, encryptedPassword, secretKeyId, captchaCode, captchaId!!)
                    binding.btnLogin.setDefault()
                    // Cleared right after login is requested, so a later recreation of the view
                    // does not send the login again.
                    pendingLogin = false
                    // With remember-me on, only the email is written to preferences; otherwise any
                    // stored email is removed.
                    if (isRememberMeChecked) {
                        saveCredentials(email!!)
                    } else {
                        clearCredentials()
                    }
                } else {
                    binding.btnLogin.setDefault()
                    Toast.makeText(requireContext(), "Şifreleme anahtarı alınırken sorun oluştu.", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Navigate fragment away ise dialogu kapat.
        navListener = NavController.OnDestinationChangedListener { _, destination, _ ->
            // LoginFragment artık ön planda değilse dialogları kapat.
            if (destination.id != R.id.loginFragment) {
                (childFragmentManager.findFragmentByTag("LoginLoadingDialog") as? DialogFragment)
                        ?.dismissAllowingStateLoss()
                (childFragmentManager.findFragmentByTag("InfoDialog") as? DialogFragment)
                        ?.dismissAllowingStateLoss()
                // Dropping the references means the next showLoadingDialog builds a new dialog
                // instead of finding a dismissed one.
                loadingDialog = null
                infoDialog = null
            }
        }
        // Registered on every view creation and removed in onDestroyView, so listeners do not pile
        // up across recreations.
        findNavController().addOnDestinationChangedListener(navListener!!)
    }

    /**
     * Shows the notice at most once per time the "shouldShowDefaultEnvDialog" flag is true,
     * because the flag is reset to false before the dialog is built.
     */
    private fun showDefaultEnvironmentInfoIfNeeded() {
        val prefs = requireContext().getSharedPreferences("env_prefs", Context.MODE_PRIVATE)
        
        if (prefs.getBoolean("shouldShowDefaultEnvDialog", false)) {
            prefs.edit { putBoolean("shouldShowDefaultEnvDialog", false) }

            val dialog = TsmBasicDialog.newInstance(
                TsmDialogUIModel(
                    R.drawable.ic_logo,
                    null,
                    R.attr.color_error,
                    "Varsayılan Sunucu Eklendi",
                    "Kayıtlı sunucu bulunamadığı için varsayılan tedsuite sunucusu otomatik olarak tanımlandı.",
                    false,
                    TsmButtonMode.SINGLE,
                    "Evet",
                    "Hayır",
                    "Tamam"
                )
            )
            // Shown on the parent manager and not kept in a field, so neither the navigation
            // listener nor onStop dismisses it.
            dialog.show(parentFragmentManager, "DefaultEnvInfoDialog")
        }
    }


    /**
     * Builds a new selection dialog on every click from the current environments list, so changes
     * made in the manager are reflected.
     */
    private fun setupEnvironmentSelector() {
        // Sunucu seçici butonuna tıklayınca diyaloğu aç
        binding.btnChangeEnvironment.setOnClickListener {
            // With zero or one environment there is nothing to choose, so the click does nothing.
            if (environments.size <= 1) return@setOnClickListener // Birden fazla ortam yoksa seçici diyaloğu açma

            // The names stay index-aligned with environments, so the adapter's selectedIndex maps
            // straight back to a CustomEnvironment.
            val items = environments.map { it.name }
            val selectionDialogView =
                    layoutInflater.inflate(R.layout.dialog_selection_single, null)

            val customDialog =
                    AlertDialog.Builder(requireContext())
                            .setView(selectionDialogView)
                            .create()
            customDialog.window?.setBackgroundDrawableResource(
                    R.drawable.custom_dialog_transparent_background
            )

            val tvDialogHeader: TextView = selectionDialogView.findViewById(R.id.tvDialogHeader)
            val rvDialogItems: RecyclerView = selectionDialogView.findViewById(R.id.rvDialogItems)

            val adapter =
                    SingleSelectionAdapter(items) { selectedIndex ->
                        val selectedEnv = environments[selectedIndex]
                        // Environments are compared by baseUrl. Choosing one with the same URL as
                        // the current selection only closes the list. If nothing is selected, any
                        // environment with a non-null baseUrl differs and leads to the restart
                        // prompt.
                        if (selectedEnv.baseUrl !=
                                        CustomEnvironmentManager.getSelectedEnvironment(
                                                        requireContext()
                                                )
                                                ?.baseUrl
                        ) {
                            confirmEnvironmentChange(selectedEnv)
                        }
                        customDialog.dismiss()
                    }

            tvDialogHeader.text = "Sunucu Seç"

            rvDialogItems.layoutManager = LinearLayoutManager(requireContext())
            rvDialogItems.adapter = adapter
            // The RecyclerView is inflated fresh for each dialog, so adding the decoration here
            // does not stack it.
            rvDialogItems.addItemDecoration(SingleSelectionItemDecorator(requireContext()))

            customDialog.show()
        }
    }

    /**
     * Falls back to "Sunucu Yok" when no environment is selected.
     */
    internal fun updateEnvironmentButtonText() {
        val selectedEnv = CustomEnvironmentManager.getSelectedEnvironment(requireContext())
        val name = selectedEnv?.name ?: "Sunucu Yok"
        binding.btnChangeEnvironment.setText(name)
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. Only the positive button saves the new
     * environment and restarts, so "İptal Et" leaves the stored selection unchanged.
     */
    internal fun confirmEnvironmentChange(env: CustomEnvironment) {
        val dialog =
                TsmBasicDialog.newInstance(
                        TsmDialogUIModel(
                                R.drawable.ic_logo,
                                null,
                                R.attr.color_primary,
                                "Sunucu Değiştirilecek",
                                "Yeni sunucu seçildiğinde uygulama yeniden başlatılacaktır.",
                                false,
                                TsmButtonMode.DOUBLE,
                                "Yeniden Başlat",
                                "İptal Et"
                        )
                )
        // Stops a tap outside or the back key from dismissing the prompt, so a choice must be made
        // through its buttons.
        dialog.isCancelable = false
        dialog.onPositiveClick = {
            CustomEnvironmentManager.setSelectedEnvironment(requireContext(), env)
            // Uygulamayı tamamen kapat ve yeniden başlat
            forceFullRestart()
        }
        dialog.show(parentFragmentManager, "ChangeEnvDialog")
    }

    /**
     * Restarts the app from scratch: makeRestartActivityTask clears the task and starts the
     * launcher activity, then the current process is ended, so every in-memory object is rebuilt
     * for the new server.
     */
    internal fun forceFullRestart() {
        val context = requireContext()
        // If the package has no launch intent, nothing is started, but the process is still ended
        // below.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.let {
            context.startActivity(Intent.makeRestartActivityTask(it))
        }
        android.os.Process.killProcess(android.os.Process.myPid())
        // Reached only if killProcess returns; ends the JVM with status 0.
        exitProcess(0)
    }

    /**
     * Email and captcha are trimmed but the password is not. An email of "   " keeps the button
     * disabled, while a password of "  " counts as filled.
     */
    private fun updateLoginButtonState() {
        val emailInput = binding.emailInputField.editText.text.toString().trim()
        val passwordInput = binding.passwordInputField.editText.text.toString()
        val captchaInput = binding.captchaInputField.editText.text.toString().trim()

        // Tüm alanlar doluysa butonu etkinleştir, değilse devre dışı bırak
        binding.btnLogin.isEnabled =
                emailInput.isNotEmpty() && passwordInput.isNotEmpty() && captchaInput.isNotEmpty()
    }

    /**
     * Starts the shimmer placeholder before the request. Both branches of observeCaptcha stop it,
     * so every fetch has a matching stop.
     */
    private fun initCaptchaFetch(captchaText: String) {
        Log.d("LoginFragment", "initCaptchaFetch() çağrıldı, captchaId=$captchaText")
        shimmerFrameLayout.startShimmer()
        shimmerFrameLayout.showShimmer(true)
        captchaViewModel.fetchCaptcha(captchaText)
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop with the view. Each emission is a Result:
     * success shows the image, and failure shows a toast asking for a refresh.
     */
    private fun observeCaptcha() {

        captchaViewModel.captchaBitmap.observe(viewLifecycleOwner) { result ->
            Log.d("LoginFragment", "captchaBitmap observer tetiklendi, result=$result")

            // A success carrying a null bitmap leaves the previous image in place but still stops
            // the shimmer.
            result.onSuccess { bitmap ->
                if (bitmap != null) {
                    Log.d(
                            "LoginFragment",
                            "Captcha bitmap başarıyla alındı. Boyut: ${bitmap.width}x${bitmap.height}"
                    )
                    binding.icCaptcha.setImageBitmap(bitmap)
                } else {
                    Log.e("LoginFragment", "Captcha başarılı döndü ama Bitmap NULL geldi.")
                }
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.hideShimmer()
            }

            result.onFailure { e ->
                Log.e("LoginFragment", "Captcha yüklenemedi: ${e.message}", e)
                shimmerFrameLayout.stopShimmer()
                shimmerFrameLayout.hideShimmer()

                Toast.makeText(
                                requireContext(),
                                "Captcha yüklenemedi, lütfen yenileyin.",
                                Toast.LENGTH_SHORT
                        )
                        .show()
            }
        }
    }

    /**
     * Returns early while a loading dialog is already visible, so repeated clicks do not stack
     * dialogs.
     */
    private fun showLoadingDialog(message: String) {
        if (loadingDialog?.isVisible == true) return

        loadingDialog =
                TsmBasicDialog.newInstance(
                                TsmDialogUIModel(
                                        R.drawable.ic_logo,
                                        null,
                                        R.attr.color_primary,
                                        "İşlem Yapılıyor",
                                        message,
                                        true,
                                        TsmButtonMode.NONE
                                )
                        )
                        .attachTo(viewLifecycleOwner)

        loadingDialog?.isCancelable = false
        // The tag matches the one the navigation listener looks up to dismiss this dialog.
        loadingDialog?.show(childFragmentManager, "LoginLoadingDialog")

        // Captured so the watchdog tests the dialog this call showed, not one created by a later
        // call.
        val shownDialog = loadingDialog
        viewLifecycleOwner.lifecycleScope.launch {
            // Watchdog: if the loading dialog shown here is still showing after 15 000 ms, it is swapped for
            // a timeout dialog, a new captcha is fetched and the button is reset. The coroutine
            // uses the view lifecycle scope, so it is cancelled with the view.
            delay(15_000L)
            if (shownDialog?.dialog?.isShowing == true) {
                loadingDialog?.dismissAllowingStateLoss()

                TsmBasicDialog.newInstance(
                                TsmDialogUIModel(
                                        R.drawable.ic_close,
                                        null,
                                        R.attr.color_error,
                                        "Bağlantı Zaman Aşımı",
                                        "Sunucu bağlantısı başarısız. Lütfen tekrar deneyin. Eğer sürekli tekrarlıyor ise, yöneticiniz ile görüşün.",
                                        false,
                                        TsmButtonMode.SINGLE,
                                        "Evet",
                                        "Hayır",
                                        "Tamam"
                                )
                        )
                        .attachTo(viewLifecycleOwner)
                        .show(childFragmentManager, "LoginTimeoutDialog")

                // After a timeout, a new captcha id and image are requested and the button is
                // restored, so the user can type the new code and retry.
                captchaId = AESUtils.generateRandomKey()
                initCaptchaFetch(captchaId!!)
                binding.btnLogin.setDefault()
            }
        }
    }

    /**
     * Replaces the loading dialog with an informational dialog showing newMessage. Any earlier
     * info dialog is dismissed first, so at most one is shown through this field.
     */
    internal fun updateLoadingDialog(newMessage: String) {
        loadingDialog?.dismissAllowingStateLoss()
        infoDialog?.dismissAllowingStateLoss()
        infoDialog =
                TsmBasicDialog.newInstance(
                                TsmDialogUIModel(
                                        R.drawable.ic_logo,
                                        null,
                                        R.attr.color_primary,
                                        "Bilgilendirme",
                                        newMessage,
                                        false,
                                        TsmButtonMode.SINGLE,
                                        "Evet",
                                        "Hayır",
                                        "Tamam"
                                )
                        )
                        .attachTo(viewLifecycleOwner)

        // The "InfoDialog" tag lets the navigation listener find and dismiss it.
        infoDialog?.show(childFragmentManager, "InfoDialog")
    }

    private fun setupListeners() {
        binding.btnLogin.setOnClickListener { handleLoginButtonClick() }
        binding.tvSignUpP2.setOnClickListener { navigateToGetPassword() }
    }

    private fun handleLoginButtonClick() {
        showLoadingDialog("Bilgiler kontrol ediliyor")
        email = binding.emailInputField.editText.text.toString().trim()
        password = binding.passwordInputField.editText.text.toString()
        val captchaStr = binding.captchaInputField.editText.text.toString().trim()
        // Captcha "0042" becomes 42. Text that passes the checks below but is not numeric is sent
        // as 0.
        captchaCode = captchaStr.toIntOrNull() ?: 0

        // E-posta kontrolü
        if (email!!.isEmpty()) {
            loadingDialog?.dismiss()
            setErrorState(binding.emailInputField.editText, true, "E-Posta boş olamaz")
            binding.btnLogin.setErrorTemporary("E-Posta Eksik", 3000)
            return
        }

        if (!Validator.isValidEmail(email!!)) {
            loadingDialog?.dismiss()
            setErrorState(binding.emailInputField.editText, true, "Lütfen doğru bir E-Posta girin")
            binding.btnLogin.setErrorTemporary("E-Posta Eksik", 3000)
            return
        }

        if (InputValidator.containsJavaScriptSpecialChars(email!!)) {
            loadingDialog?.dismiss()
            setErrorState(
                    binding.emailInputField.editText,
                    true,
                    "E-Posta uygun olmayan karakter içeriyor"
            )
            binding.btnLogin.setErrorTemporary("E-Posta Eksik", 3000)
            return
        }

        // Şifre kontrolü
        if (password!!.isEmpty()) {
            loadingDialog?.dismiss()
            setErrorState(binding.passwordInputField.editText, true, "Şifre boş olamaz")
            binding.btnLogin.setErrorTemporary("Şifre Eksik", 3000)
            return
        }

        if (InputValidator.containsJavaScriptSpecialChars(password!!)) {
            loadingDialog?.dismiss()
            setErrorState(
                    binding.passwordInputField.editText,
                    true,
                    "Şifre uygun olmayan karakter içeriyor"
            )
            binding.btnLogin.setErrorTemporary("Yanlış Şifre", 3000)
            return
        }

        // Captcha kontrolü
        if (captchaStr.isEmpty()) {
            loadingDialog?.dismiss()
            setErrorState(binding.captchaInputField.editText, true, "Captcha boş olamaz")
            binding.btnLogin.setErrorTemporary("Captcha Eksik", 3000)
            return
        }

        if (InputValidator.containsJavaScriptSpecialChars(captchaStr)) {
            loadingDialog?.dismiss()
            setErrorState(
                    binding.captchaInputField.editText,
                    true,
                    "Captcha uygun olmayan karakter içeriyor"
            )
            binding.btnLogin.setErrorTemporary("Captcha Hatalı", 3000)
            return
        }

        // Pending login başlat
        pendingLogin = true

        // SecretKey'i almak için
        viewLifecycleOwner.lifecycleScope.launch {
            // When a key is returned, the loading dialog stays open after login is requested;
            // login events, navigation away or the 15 s watchdog close it.
            if (email != null && password != null && pendingLogin) {
                val secretKeyId = AESUtils.generateRandomKey()
                val secretKey = secretViewModel.getSecretKeySuspending(secretKeyId)
                if (!secretKey.isNullOrBlank()) {
                    val encryptedPassword = AESUtils.encryptAES(password!!, secretKey)
                    setErrorState(binding.emailInputField.editText, false)
                    setErrorState(binding.passwordInputField.editText, false)
                    // captchaId is non-null here because onViewCreated sets it whenever it is not
                    // kept.
                    authViewModel.login(email!!, encryptedPassword, secretKeyId, captchaCode, captchaId!!)
                    binding.btnLogin.setDefault()
                    pendingLogin = false
                    if (isRememberMeChecked) {
                        saveCredentials(email!!)
                    } else {
                        clearCredentials()
                    }
                } else {
                    // Without a key no request is sent, so the loading dialog is closed here
                    // instead of waiting for the watchdog.
                    loadingDialog?.dismissAllowingStateLoss()
                    binding.btnLogin.setDefault()
                    Toast.makeText(requireContext(), "Şifreleme anahtarı alınırken sorun oluştu.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Passes the email text as typed, untrimmed, under the "email" argument to the password
     * screen.
     */
    private fun navigateToGetPassword() {
        val email = binding.emailInputField.editText.text.toString()
        val bundle = Bundle().apply { putString("email", email) }
        findNavController().navigate(R.id.action_loginFragment_to_authGetPasswordFragment, bundle)
    }

    /**
     * repeatOnLifecycle cancels the collection when the view drops below STARTED and starts it
     * again on return, so events are handled only while the screen is visible.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeLoginEvents()
            }
        }
    }

    /**
     * Shows the error in the info dialog, requests a new captcha under a new id, and shows "Hata"
     * on the button for 3000 ms.
     */
    internal fun handleError(errorMessage: String) {
        updateLoadingDialog(errorMessage)

        captchaId = AESUtils.generateRandomKey()
        initCaptchaFetch(captchaId!!)

        binding.btnLogin.setErrorTemporary("Hata", 3000)
    }

    /**
     * The email is prefilled only when a non-empty email is stored and the flag is true. A true
     * flag with the email removed falls into the else branch and turns the icon off.
     */
    private fun loadSavedCredentials() {
        val preferences =
                requireContext().getSharedPreferences("rememberMePref", Context.MODE_PRIVATE)
        val storedEmail = preferences.getString("email", "")
        val rememberMe = preferences.getBoolean("rememberMe", false)

        if (!storedEmail.isNullOrEmpty() && rememberMe) {
            binding.emailInputField.editText.setText(storedEmail)
            isRememberMeChecked = true
            binding.emailInputField.setIconSelectedState(true)
        } else {
            isRememberMeChecked = false
            binding.emailInputField.setIconSelectedState(false)
        }
    }

    /**
     * Only the email is stored; the password is never written to preferences.
     */
    private fun saveCredentials(email: String) {
        val preferences =
                requireContext().getSharedPreferences("rememberMePref", Context.MODE_PRIVATE)
        preferences.edit { putString("email", email) }
    }

    private fun clearCredentials() {
        val preferences =
                requireContext().getSharedPreferences("rememberMePref", Context.MODE_PRIVATE)
        preferences.edit { remove("email") }
    }

    /**
     * Leaves the current text as it is and only disables view-state saving for the three inputs.
     */
    private fun clearEditText() {
        binding.emailInputField.editText.isSaveEnabled = false
        binding.passwordInputField.editText.isSaveEnabled = false
        binding.captchaInputField.editText.isSaveEnabled = false
    }

    /**
     * Picks the logo variant from the current night mode.
     */
    private fun setImageForTheme() {
        val context = requireContext()
        val drawableResId =
                if (isDarkTheme(context)) R.drawable.ts_toolbar_logo_dark
                else R.drawable.ts_toolbar_logo_light
        binding.icBrand.setImageResource(drawableResId)
    }

    /**
     * Passing false restores the secondary text color and clears the error. Passing true with a
     * null or empty message only recolors the text.
     */
    private fun setErrorState(editText: EditText, hasError: Boolean, errorMessage: String? = null) {
        val context = requireContext()
        val textColor =
                if (hasError) resolveThemeColor(context, R.attr.color_error)
                else resolveThemeColor(context, R.attr.color_text_secondary)
        editText.setTextColor(textColor)
        editText.error = if (hasError && !errorMessage.isNullOrEmpty()) errorMessage else null
    }

    /**
     * resolveRefs=true follows attribute references down to the final value, and data is read as a
     * packed color int.
     */
    private fun resolveThemeColor(context: Context, attrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return typedValue.data
    }

    /**
     * Masks uiMode to its night bits; only UI_MODE_NIGHT_YES counts as dark.
     */
    private fun isDarkTheme(context: Context): Boolean {
        return (context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Uses dismissAllowingStateLoss because onStop can follow onSaveInstanceState, when a plain
     * dismiss would throw.
     */
    override fun onStop() {
        super.onStop()

        loadingDialog?.dismissAllowingStateLoss()
        infoDialog?.dismissAllowingStateLoss()
    }

    /**
     * Reloads the list each time the screen returns, so environment changes made elsewhere show in
     * the label and the selector.
     */
    override fun onResume() {
        super.onResume()
        environments = CustomEnvironmentManager.getAllEnvironments(requireContext())
        updateEnvironmentButtonText()
    }

    /**
     * Frees the binding, closes both dialogs and removes the navigation listener, so nothing tied
     * to the old view remains when it is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        loadingDialog?.dismissAllowingStateLoss()
        infoDialog?.dismissAllowingStateLoss()

        loadingDialog = null
        infoDialog = null
        navListener?.let { findNavController().removeOnDestinationChangedListener(it) }
    }
}
