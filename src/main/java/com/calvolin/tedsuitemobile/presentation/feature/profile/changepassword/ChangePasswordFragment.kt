/*
 * Runs a change-password screen with three password fields. Every edit is sent to
 * PasswordChangeViewModel, which returns per-rule states and a form-valid flag; these drive the
 * rules list and the submit button. On submit, the trimmed inputs are checked locally, a random
 * key is made, and a secret key is fetched for it from SecretKeyViewModel. The three passwords are
 * encrypted with that secret and passed to changePassword along with the random key. The outcome
 * comes back through passwordChangeResult, which dismisses the loading dialog and shows a success
 * dialog (leading to logout) or an error dialog.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentChangePasswordBinding
import com.calvolin.tedsuitemobile.domain.models.authentication.ChangePasswordResult
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.auth.OtpPwRulesAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutUtil
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel
import com.calvolin.tedsuitemobile.presentation.utils.AESUtils
import com.calvolin.tedsuitemobile.presentation.utils.InputValidator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment(R.layout.fragment_change_password) {

    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws while _binding is null, that is before onViewCreated or after onDestroyView, so no
     * callback or coroutine that touches binding may outlive the view.
     */
    internal val binding get() = _binding!!

    /**
     * Both injected dependencies are used only to pass through to LogoutUtil.performLogout in
     * logout.
     */
    @Inject lateinit var networkMonitor: NetworkMonitor
    @Inject lateinit var authRepository: AuthRepository

    /**
     * All three view models are scoped to the fragment, not its view, so their state survives a
     * view rebuild while this instance lives.
     */
    private val passwordChangeViewModel: PasswordChangeViewModel by viewModels()
    private val secretViewModel: SecretKeyViewModel by viewModels()
    private val logoutViewModel: LogoutViewModel by viewModels()

    private var loadingDialog: TsmBasicDialog? = null
    private var tsmDialog: TsmBasicDialog? = null
    /**
     * Kept so resetButton can cancel a pending reset before posting a new one, and so
     * onDestroyView can drop it.
     */
    private var buttonResetHandler: Handler? = null

    private lateinit var rulesAdapter: OtpPwRulesAdapter

    /**
     * The binding is assigned first because every step below reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentChangePasswordBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        binding.changePwBtn.setDefault()
        // Validating three empty strings seeds the rule and form-valid states for empty fields
        // before any collector starts.
        passwordChangeViewModel.validatePasswords("", "", "")

        // setupUI must run before observeViewModel, because the validation collector calls
        // rulesAdapter.updateStates and the lateinit adapter would otherwise throw.
        setupUI()
        observeViewModel()
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper
            .setupToolbar("Şifre Değiştir", true) { findNavController().popBackStack() }
    }

    private fun setupUI() {
        // Kural listesi
        rulesAdapter = OtpPwRulesAdapter()
        binding.tvPwRules.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rulesAdapter
        }
        rulesAdapter.submitList(passwordChangeViewModel.passwordRules)

        // Başlangıçta tüm alanlar şifre modunda
        listOf(
            binding.currentPwInputField.editText,
            binding.newPwInputField.editText,
            binding.newPwConfirmInputField.editText
        ).forEach { et -> setPasswordMode(et, reveal = false) }

        // TextWatcher ve Eye toggle
        listOf(
            binding.currentPwInputField,
            binding.newPwInputField,
            binding.newPwConfirmInputField
        ).forEach { field ->
            field.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // An edit in any one field re-validates all three, since the confirmation rule
                // depends on more than one field.
                override fun afterTextChanged(s: Editable?) { validateInputs() }
            })
            // Each eye icon toggles only its own field.
            field.onIconClickListener = { togglePasswordVisibility(field.editText) }
        }

        // Buton tıklama
        binding.changePwBtn.setOnClickListener { handleChangePasswordClick() }
    }

    /**
     * reveal=true  -> TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + transformationMethod=null
     * reveal=false -> TYPE_TEXT_VARIATION_PASSWORD + PasswordTransformationMethod
     * İmleç her modda metnin sonuna alınır.
     */
    private fun setPasswordMode(editText: EditText, reveal: Boolean) {
        // Both inputType and transformationMethod are set in each branch, because
        // togglePasswordVisibility reads both to tell the current mode.
        if (reveal) {
            editText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            editText.transformationMethod = null
        } else {
            editText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.transformationMethod =
                PasswordTransformationMethod.getInstance()
        }
        // Metin null ise uzunluk 0 sayılır
        editText.setSelection(editText.text?.length ?: 0)
    }

    /** Eye ikonuna basınca hangi modda olduğunu anlayıp diğerine geç */
    private fun togglePasswordVisibility(editText: EditText) {
        // The mask test needs every bit of the visible variation. Example: a hidden field has
        // inputType 0x81 (TYPE_CLASS_TEXT 0x1 plus PASSWORD 0x80). 0x81 and 0x90 gives 0x80, which
        // is not 0x90, so isVisible is false and the field is revealed.
        val isVisible = (editText.inputType and InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) ==
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD &&
                editText.transformationMethod == null
        setPasswordMode(editText, reveal = !isVisible)
    }

    /** Her text değişiminde validasyon */
    private fun validateInputs() {
        // These texts are validated untrimmed, while handleChangePasswordClick trims before
        // checking and sending.
        val currentPw = binding.currentPwInputField.text
        val newPw = binding.newPwInputField.text
        val confirmPw = binding.newPwConfirmInputField.text

        // Any edit returns the rule display to its not-submitted mode, and setDefault clears a
        // success or error look left on the button.
        passwordChangeViewModel.setSubmitted(false)
        passwordChangeViewModel.validatePasswords(currentPw, newPw, confirmPw)
        binding.changePwBtn.setDefault()
    }

    /** Kaydet'e basınca önce alan-bazlı validation, sonra AES akışı */
    private fun handleChangePasswordClick() {
        // Leading and trailing whitespace is removed before the checks and before encryption, so
        // the values sent are the trimmed ones.
        val currentPw = binding.currentPwInputField.text.trim().toString()
        val newPw = binding.newPwInputField.text.trim().toString()
        val confirmPw = binding.newPwConfirmInputField.text.trim().toString()

        // Boş / karakter validation
        when {
            currentPw.isEmpty() -> { binding.currentPwInputField.editText.error = "Şifre boş bırakılamaz"; return }
            InputValidator.containsJavaScriptSpecialChars(currentPw) -> { binding.currentPwInputField.editText.error = "Geçersiz karakter (Eski Şifre)"; return }
            newPw.isEmpty() -> { binding.newPwInputField.editText.error = "Yeni şifre boş bırakılamaz"; return }
            InputValidator.containsJavaScriptSpecialChars(newPw) -> { binding.newPwInputField.editText.error = "Geçersiz karakter (Yeni Şifre)"; return }
            confirmPw.isEmpty() -> { binding.newPwConfirmInputField.editText.error = "Tekrar boş bırakılamaz"; return }
            InputValidator.containsJavaScriptSpecialChars(confirmPw) -> { binding.newPwConfirmInputField.editText.error = "Geçersiz karakter (Yeni Şifre Tekrar)"; return }
            newPw != confirmPw -> { binding.newPwConfirmInputField.editText.error = "Şifreler eşleşmiyor"; return }
        }

        // Kontrol başladı
        showLoadingDialog("Yeni şifre kontrol ediliyor")
        binding.changePwBtn.setDisabled()

        // The same random key is used to request the secret and is then sent with the encrypted
        // values.
        val randomKey = AESUtils.generateRandomKey()

        viewLifecycleOwner.lifecycleScope.launch {
            // secret anahtarını al
            val secretKey = secretViewModel.getSecretKeySuspending(randomKey)
            // A null or blank secret stops the flow: no encryption, no changePassword call, and
            // the submitted flag is left unchanged. Dismissing the dialog here also keeps the
            // timeout check in showLoadingDialog from firing, because that dialog is no longer
            // showing.
            if (secretKey.isNullOrBlank()) {
                loadingDialog?.dismissAllowingStateLoss()
                Toast.makeText(requireContext(), "Anahtar alınamadı", Toast.LENGTH_SHORT).show()
                binding.changePwBtn.setDefault()
                return@launch
            }

            val encCurrentPw = AESUtils.encryptAES(currentPw, secretKey)
            val encNewPw = AESUtils.encryptAES(newPw, secretKey)
            val encConfirmPw = AESUtils.encryptAES(confirmPw, secretKey)

            // Submitted is set before the request, so rule states collected from here on are
            // rendered in submitted mode.
            passwordChangeViewModel.setSubmitted(true)
            passwordChangeViewModel.changePassword(encCurrentPw, encNewPw, encConfirmPw, randomKey)
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled when the view drops below STARTED and started
            // again when it returns. collectLatest drops the handling of a value once a newer
            // value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // isSubmitted is read only when a new rule list arrives, so a change to
                    // isSubmitted alone does not re-render the rules.
                    passwordChangeViewModel.passwordValidationStates.collectLatest { rules ->
                        rulesAdapter.updateStates(rules, passwordChangeViewModel.isSubmitted.value)
                    }
                }
                launch {
                    // While the form is valid, the button is enabled; otherwise it is disabled.
                    passwordChangeViewModel.isFormValid
                        .collectLatest { ok -> if (ok) binding.changePwBtn.setEnabledState() else binding.changePwBtn.setDisabled() }
                }
                launch {
                    passwordChangeViewModel.passwordChangeResult.collectLatest { result ->
                        loadingDialog?.dismissAllowingStateLoss()
                        // Each handled outcome is cleared in the ViewModel after its dialog is
                        // shown. Any other value goes to the else branch and does nothing.
                        when (result) {
                            is ChangePasswordResult.Success -> {
                                binding.changePwBtn.setSuccess()
                                passwordChangeViewModel.clearPasswordChangeResult()
                                showSuccessDialog()
                            }
                            is ChangePasswordResult.Error -> {
                                // The error look lasts 1000 ms, and resetButton schedules the
                                // default, enabled button after the same 1000 ms.
                                binding.changePwBtn.setErrorTemporary("Hata", 1000)
                                resetButton()
                                showErrorDialog(result.userErrors.joinToString("\n"))
                                passwordChangeViewModel.clearPasswordChangeResult()
                            }
                            is ChangePasswordResult.Failure -> {
                                binding.changePwBtn.setErrorTemporary("Sunucu hatası", 1000)
                                resetButton()
                                showErrorDialog(result.message)
                                passwordChangeViewModel.clearPasswordChangeResult()
                            }
                            is ChangePasswordResult.ConnectionError -> {
                                binding.changePwBtn.setErrorTemporary("İnternet yok", 1000)
                                resetButton()
                                showErrorDialog("Bağlantı kurulamadı.")
                                passwordChangeViewModel.clearPasswordChangeResult()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    private fun showLoadingDialog(message: String) {
        // A visible loading dialog is reused, so repeated submits do not stack dialogs or timers.
        if (loadingDialog?.isVisible == true) return
        loadingDialog = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_logo,
                iconBackgroundColor = R.attr.color_primary,
                headerText = "İşlem Yapılıyor",
                contentText = message,
                showProgress = true,
                buttonMode = TsmButtonMode.NONE
            )
        ).apply { isCancelable = false }.also {
            it.show(parentFragmentManager, "LoginLoadingDialog")
        }

        // This timer runs in the view's lifecycle scope, so it stops when the view is destroyed.
        // After 15000 ms it acts only if the dialog shown here is still on screen, because the
        // reference stays set after dismissal and a later attempt replaces it.
        val shownDialog = loadingDialog
        viewLifecycleOwner.lifecycleScope.launch {
            delay(15000L)
            if (shownDialog?.dialog?.isShowing == true) {
                loadingDialog?.dismissAllowingStateLoss()
                TsmBasicDialog.newInstance(
                    TsmDialogUIModel(
                        iconRes = R.drawable.ic_close,
                        iconBackgroundColor = R.attr.color_error,
                        headerText = "Bağlantı Zaman Aşımı",
                        contentText = "Sunucu bağlantısı başarısız. Lütfen tekrar deneyin. Eğer sürekli tekrarlıyor ise, yöneticiniz ile görüşün.",
                        showProgress = false,
                        buttonMode = TsmButtonMode.SINGLE,
                        singleButtonText = "Tamam"
                    )
                ).show(parentFragmentManager, "LoginTimeoutDialog")
            }
        }
    }

    private fun showSuccessDialog() {
        // The previous result dialog is dismissed and replaced, so at most one success or error
        // dialog is held in tsmDialog.
        tsmDialog?.dismissAllowingStateLoss()
        tsmDialog = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_svg_logout,
                iconBackgroundColor = R.attr.color_success,
                headerText = "Şifre değiştirildi",
                contentText = "Yeniden giriş yapmanız gerekecek.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).also { dialog ->
            dialog.onSingleButtonClick = {
                dialog.dismissAllowingStateLoss()
                logout()
            }
            // Logout happens only when the user presses the button on this dialog, not when the
            // success result arrives.
            dialog.show(parentFragmentManager, "PwChangeSuccessDialog")
        }
    }

    private fun showErrorDialog(msg: String) {
        tsmDialog?.dismissAllowingStateLoss()
        tsmDialog = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Şifre değişmedi",
                contentText = msg,
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).also { it.show(parentFragmentManager, "PwChangeErrorDialog") }
    }

    private fun logout() {
        LogoutUtil.performLogout(
            requireContext(),
            logoutViewModel,
            networkMonitor,
            authRepository,
            requireActivity()
        )
    }

    private fun resetButton() {
        // Removing pending callbacks first means repeated errors leave only the latest reset
        // queued. The callback runs on the main looper 1000 ms later.
        buttonResetHandler?.removeCallbacksAndMessages(null)
        buttonResetHandler = Handler(Looper.getMainLooper()).apply {
            postDelayed({
                binding.changePwBtn.setDefault()
                binding.changePwBtn.setEnabledState()
            }, 1000)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialogs are dismissed and the pending button reset is removed before _binding is
        // nulled, so none of them can touch a destroyed binding.
        loadingDialog?.dismissAllowingStateLoss(); loadingDialog = null
        tsmDialog?.dismissAllowingStateLoss(); tsmDialog = null
        buttonResetHandler?.removeCallbacksAndMessages(null); buttonResetHandler = null
        _binding = null
    }
}
