/*
 * Runs a password-change screen in which three password fields feed PasswordChangeViewModel on
 * every edit, and its rule states and form-valid flag flow back to update the rules list and the
 * submit button. On submit the fields are checked locally, a loading dialog opens, and a secret
 * key is fetched from SecretKeyViewModel for a freshly generated random key. The three passwords
 * are AES-encrypted with that secret key before changePassword is called with the random key. The
 * result flow closes the loading dialog and drives the button state and a success or error dialog,
 * and success leads back to login through AuthActivity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.changepassword

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentOtpSetPwBinding
import com.calvolin.tedsuitemobile.domain.models.authentication.ChangePasswordResult
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.presentation.adapters.auth.OtpPwRulesAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel
import com.calvolin.tedsuitemobile.presentation.utils.AESUtils
import com.calvolin.tedsuitemobile.presentation.utils.InputValidator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpSetPwFragment : Hilt_OtpSetPwFragment(R.layout.fragment_otp_set_pw) {

    /**
     * Holds the view binding only between onViewCreated and onDestroyView; reading binding outside
     * that span throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentOtpSetPwBinding? = null
    private val binding get() = _binding!!
    /**
     * viewModels() scopes each of these to this fragment, so their state survives configuration
     * changes but ends when the fragment is removed.
     */
    private val passwordChangeViewModel: PasswordChangeViewModel by viewModels()
    private val secretViewModel: SecretKeyViewModel by viewModels()
    private val logoutViewModel: LogoutViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView, which onViewCreated calls before observeViewModel, because
     * the validation-state collector calls rulesAdapter.updateStates.
     */
    private lateinit var rulesAdapter: OtpPwRulesAdapter

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * The loading dialog currently or last shown; showLoadingDialog checks it to avoid opening a
     * second one, and each result closes it.
     */
    private var loadingDialog: TsmBasicDialog? = null
    /**
     * The one success or error dialog; each show method dismisses the previous one before
     * replacing it, so at most one of them is on screen.
     */
    private var tsmDialog: TsmBasicDialog? = null
    private var errorDialog: AlertDialog? = null
    /**
     * Main-thread handler kept in a field so a pending button reset can be cancelled by a later
     * error or by onDestroyView.
     */
    private var buttonResetHandler: Handler? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOtpSetPwBinding.bind(view)

        // Puts the button in its default look before the form-valid collector starts switching it
        // between enabled and disabled.
        binding.changePwBtn.setDefault()

        // Runs validation on three empty strings, the same call the text watchers make, before the
        // user has typed anything.
        passwordChangeViewModel.validatePasswords("", "", "")

        // The back icon returns to login only when the host activity is AuthActivity; in any other
        // host the click does nothing.
        binding.icbtnBack.setOnClickListener {
            val activity = requireActivity()
            if (activity is AuthActivity) {
                activity.navigateToLogin()
            }
        }
        setupRecyclerView()
        setupListeners()
        setupTextWatchers()
        observeViewModel()

        // Every field starts masked; togglePasswordVisibility later flips each field
        // independently.
        listOf(
            binding.currentPwInputField.editText,
            binding.newPwInputField.editText,
            binding.newPwConfirmInputField.editText
        ).forEach { setPasswordMode(it, visible = false) }
    }

    private fun setupRecyclerView() {
        rulesAdapter = OtpPwRulesAdapter()
        binding.tvPwRules.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rulesAdapter
        }
        // The adapter starts from the view model's rule list, and the validation-state collector
        // later updates each rule's state.
        rulesAdapter.submitList(passwordChangeViewModel.passwordRules)
    }

    private fun setupListeners() {
        binding.changePwBtn.setOnClickListener { handleChangePasswordClick() }

        binding.currentPwInputField.onIconClickListener = {
            togglePasswordVisibility(binding.currentPwInputField.editText)
        }
        binding.newPwInputField.onIconClickListener = {
            togglePasswordVisibility(binding.newPwInputField.editText)
        }
        binding.newPwConfirmInputField.onIconClickListener = {
            togglePasswordVisibility(binding.newPwConfirmInputField.editText)
        }
    }

    /**
     * Sets both inputType and transformationMethod so they always agree, because
     * togglePasswordVisibility needs both to decide which mode a field is in.
     */
    private fun setPasswordMode(editText: EditText, visible: Boolean) {
        if (visible) {
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editText.transformationMethod = null
        } else {
            editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Changing the input type or transformation can move the cursor, so it is put back at the
        // end of the text; null text gives position 0.
        editText.setSelection(editText.text?.length ?: 0)
    }

    /**
     * A field counts as visible only if the visible-password variation bits are fully set and
     * there is no transformation. Example: a masked field has variation 0x80, and 0x80 and 0x90
     * equals 0x80, not 0x90, so it reads as hidden and the toggle reveals it.
     */
    private fun togglePasswordVisibility(editText: EditText) {
        val isVisible = editText.inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ==
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD &&
                editText.transformationMethod == null

        setPasswordMode(editText, visible = !isVisible)
    }

    /**
     * Each watcher revalidates using all three fields, so editing any one field re-runs validation
     * with the current values of the other two.
     */
    private fun setupTextWatchers() {
        binding.currentPwInputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePasswordFields()
            }
        })
        binding.newPwInputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePasswordFields()
            }
        })
        binding.newPwConfirmInputField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                validatePasswordFields()
            }
        })
    }

    /**
     * Leading and trailing spaces are trimmed, so "  abc " is validated as "abc";
     * handleChangePasswordClick trims the same way, so the checked values match the submitted
     * ones.
     */
    private fun validatePasswordFields() {
        val currentPassword = binding.currentPwInputField.text.trim()
        val newPassword = binding.newPwInputField.text.trim()
        val confirmPassword = binding.newPwConfirmInputField.text.trim()
        passwordChangeViewModel.validatePasswords(currentPassword, newPassword, confirmPassword)
    }

    /**
     * The checks run in order and stop at the first failure, which sets an error on one field and
     * returns with no dialog and no request. Example: a filled current field and an empty new
     * field mark only the new field, and the confirm field is not checked. The mismatch test runs
     * only after all three fields are non-empty and free of the flagged characters.
     */
    private fun handleChangePasswordClick() {
        val currentPassword = binding.currentPwInputField.text.trim()
        val newPassword = binding.newPwInputField.text.trim()
        val confirmPassword = binding.newPwConfirmInputField.text.trim()

        when {
            currentPassword.isEmpty() -> {
                binding.currentPwInputField.editText.error = "Şifre boş bırakılamaz"
                return
            }
            InputValidator.containsJavaScriptSpecialChars(currentPassword) -> {
                binding.currentPwInputField.editText.error = "Geçersiz karakter (Eski Şifre)"
                return
            }
            newPassword.isEmpty() -> {
                binding.newPwInputField.editText.error = "Yeni şifre boş bırakılamaz"
                return
            }
            InputValidator.containsJavaScriptSpecialChars(newPassword) -> {
                binding.newPwInputField.editText.error = "Geçersiz karakter (Yeni Şifre)"
                return
            }
            confirmPassword.isEmpty() -> {
                binding.newPwConfirmInputField.editText.error = "Tekrar boş bırakılamaz"
                return
            }
            InputValidator.containsJavaScriptSpecialChars(confirmPassword) -> {
                binding.newPwConfirmInputField.editText.error = "Geçersiz karakter (Yeni Şifre Tekrar)"
                return
            }
            newPassword != confirmPassword -> {
                binding.newPwConfirmInputField.editText.error = "Şifreler eşleşmiyor"
                return
            }
        }

        // The loading dialog opens and the button is disabled before any asynchronous work, so
        // further taps cannot start a second request while this one is pending.
        showLoadingDialog("Yeni şifre kontrol ediliyor")
        binding.changePwBtn.setDisabled()

        // Drops any earlier result from the view model before this request starts.
        passwordChangeViewModel.clearPasswordChangeResult()

        // A new random key is made for each click; it is used to obtain the secret key and is then
        // passed to changePassword alongside the encrypted values.
        val randomKey = AESUtils.generateRandomKey()

        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed before the key or the request returns.
        viewLifecycleOwner.lifecycleScope.launch {
            val secretKey = secretViewModel.getSecretKeySuspending(randomKey)

            // A null or blank key stops the flow before any encryption. The loading dialog is
            // closed (which also makes its 15-second timeout do nothing), an error dialog is
            // shown, and the button is reset so the user can retry.
            if (secretKey.isNullOrBlank()) {
                loadingDialog?.dismissAllowingStateLoss()
                showTsmErrorDialog("Şifreleme anahtarı alınamadı.")
                binding.changePwBtn.setDefault()
                return@launch
            }

            // Passwords are sent encrypted with the key fetched for this request
            val encryptedCurrentPassword = AESUtils.encryptAES(currentPassword, secretKey)
            val encryptedNewPassword = AESUtils.encryptAES(newPassword, secretKey)
            val encryptedConfirmPassword = AESUtils.encryptAES(confirmPassword, secretKey)

            // Marks the form as submitted before the request is sent.
            passwordChangeViewModel.setSubmitted(true)

            // Only the random key travels with the request; the fetched secret key stays in this
            // coroutine.
            passwordChangeViewModel.changePassword(
                encryptedCurrentPassword,
                encryptedNewPassword,
                encryptedConfirmPassword,
                randomKey
            )
        }
    }

    /**
     * repeatOnLifecycle runs the collectors only while the view is at least STARTED and restarts
     * them when it returns. Each flow gets its own child launch because a collect call suspends,
     * so one collector would otherwise block the others.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    passwordChangeViewModel.passwordValidationStates.collectLatest {
                        rulesAdapter.updateStates(it, true)
                    }
                }

                launch {
                    // The button's enabled state follows the view model's form validity on every
                    // emission.
                    passwordChangeViewModel.isFormValid.collectLatest { isValid ->
                        if (isValid) {
                            binding.changePwBtn.setEnabledState()
                        } else {
                            binding.changePwBtn.setDisabled()
                        }
                    }
                }

                launch {
                    // Every emitted result first closes the loading dialog. The three failure
                    // branches share one pattern: a temporary error label for 1000 ms, a reset
                    // after the same delay, an error dialog, and then the result is cleared. Any
                    // other result value only closes the loading dialog.
                    passwordChangeViewModel.passwordChangeResult.collectLatest { result ->
                        loadingDialog?.dismissAllowingStateLoss()
                        when (result) {
                            is ChangePasswordResult.Success -> {
                                binding.changePwBtn.setSuccess()
                                // The result is cleared before the success dialog opens, as the
                                // failure branches also clear after handling.
                                passwordChangeViewModel.clearPasswordChangeResult()
                                showTsmSuccessDialog()

                            }
                            is ChangePasswordResult.Error -> {
                                binding.changePwBtn.setErrorTemporary("Şifre değiştirilemedi", delayMillis = 1000)
                                resetButtonAfterDelay()
                                // Error messages are joined one per line, so ["a", "b"] is shown
                                // as "a" and "b" on separate lines.
                                showTsmErrorDialog(result.userErrors.joinToString("\n"))
                                passwordChangeViewModel.clearPasswordChangeResult()
                            }
                            is ChangePasswordResult.Failure -> {
                                binding.changePwBtn.setErrorTemporary("Sunucu hatası", delayMillis = 1000)
                                resetButtonAfterDelay()
                                showTsmErrorDialog(result.message)
                                passwordChangeViewModel.clearPasswordChangeResult()
                            }
                            is ChangePasswordResult.ConnectionError -> {
                                binding.changePwBtn.setErrorTemporary("İnternet bağlantısı yok", delayMillis = 1000)
                                resetButtonAfterDelay()
                                showTsmErrorDialog("Lütfen internet bağlantınızı kontrol edin.")
                                passwordChangeViewModel.clearPasswordChangeResult()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when a loading dialog is already visible, so a second call does not stack
     * another dialog on top of it.
     */
    private fun showLoadingDialog(message: String) {
        if (loadingDialog?.isVisible == true) return

        val tsmUIModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_logo,
            iconBackgroundColor = R.attr.color_primary,
            headerText = "İşlem Yapılıyor",
            contentText = message,
            showProgress = true,
            buttonMode = TsmButtonMode.NONE
        )

        loadingDialog = TsmBasicDialog.newInstance(tsmUIModel)
        // Not cancelable, so back presses and outside taps cannot close it; only a result, a key
        // failure or the timeout closes it.
        loadingDialog?.setCancelable(false)
        loadingDialog?.show(parentFragmentManager, "LoginLoadingDialog")

        // Replace the loading dialog with a timeout message if it is still showing after 15 seconds
        val shownDialog = loadingDialog
        // The delay runs in the view's lifecycle scope, so the timeout check never runs after the
        // view has been destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // After 15000 ms the timeout appears only if the loading dialog shown here is still
            // showing. A result that arrives earlier closes that dialog, so the timeout then does
            // nothing.
            delay(15000)
            if (shownDialog?.dialog?.isShowing == true)
            {
                loadingDialog?.dismissAllowingStateLoss()

                val timeoutUIModel = TsmDialogUIModel(
                    iconRes = R.drawable.ic_close,
                    iconBackgroundColor = R.attr.color_error,
                    headerText = "Bağlantı Zaman Aşımı",
                    contentText = "Sunucu bağlantısı başarısız. Lütfen tekrar deneyin. Eğer sürekli tekrarlıyor ise, yöneticiniz ile görüşün.",
                    showProgress = false,
                    buttonMode = TsmButtonMode.SINGLE,
                    singleButtonText = "Tamam"
                )

                // The timeout dialog is not stored in a field; it closes through its own single
                // button.
                TsmBasicDialog.newInstance(timeoutUIModel).show(parentFragmentManager, "LoginTimeoutDialog")
            }
        }


    }

    /**
     * Replaces any current success or error dialog; its button closes the dialog and then returns
     * to login.
     */
    private fun showTsmSuccessDialog() {
        tsmDialog?.dismissAllowingStateLoss()

        val tsmUIModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_logo,
            iconBackgroundColor = R.attr.color_success,
            headerText = "Şifre Başarıyla Değiştirildi",
            contentText = "Yeni şifreniz ile giriş yapabilirsiniz",
            showProgress = false,
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "OK"
        )

        tsmDialog = TsmBasicDialog.newInstance(tsmUIModel).apply {
            onSingleButtonClick = {
                dismissAllowingStateLoss()
                navigateToLoginPage()
            }
        }

        tsmDialog?.show(parentFragmentManager, "SetPwSuccessDialog")
    }

    /**
     * The error dialog's button only closes the dialog; the submit button is restored separately
     * by resetButtonAfterDelay or setDefault.
     */
    private fun showTsmErrorDialog(message: String) {
        tsmDialog?.dismissAllowingStateLoss()

        val tsmUIModel = TsmDialogUIModel(
            iconRes = R.drawable.ic_close,
            iconBackgroundColor = R.attr.color_error,
            headerText = "Password Change Failed",
            contentText = message,
            showProgress = false,
            buttonMode = TsmButtonMode.SINGLE,
            singleButtonText = "OK"
        )

        tsmDialog = TsmBasicDialog.newInstance(tsmUIModel).apply {
            onSingleButtonClick = {
                dismissAllowingStateLoss()
            }
        }

        tsmDialog?.show(parentFragmentManager, "SetPwErrorDialog")
    }

    /**
     * Same host check as the back icon: navigation happens only when the host is AuthActivity.
     */
    private fun navigateToLoginPage() {
        val activity = requireActivity()
        if (activity is AuthActivity) {
            activity.navigateToLogin()
        }
    }

    /**
     * Cancels any pending reset before posting a new one, so two errors 500 ms apart give a single
     * reset 1000 ms after the second. The 1000 ms matches the setErrorTemporary delay, after which
     * the button goes back to default and enabled so the user can retry.
     */
    private fun resetButtonAfterDelay() {
        buttonResetHandler?.removeCallbacksAndMessages(null)
        buttonResetHandler = Handler(Looper.getMainLooper())
        buttonResetHandler?.postDelayed({
            binding.changePwBtn.setDefault()
            binding.changePwBtn.setEnabledState()
        }, 1000)
    }

    /**
     * Closes the success or error dialog and drops the binding together with the other view-bound
     * references, and removes any pending button reset so it cannot run once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tsmDialog?.dismissAllowingStateLoss()
        tsmDialog = null
        errorDialog?.dismiss()
        errorDialog = null
        _binding = null
        buttonResetHandler?.removeCallbacksAndMessages(null)
    }
}
