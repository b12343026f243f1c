/*
 * Drives the last step of a password reset: the user types a token and a new password twice, and
 * the fragment checks, encrypts and submits them. Text watchers on the three fields keep the send
 * button's state in step with the input. They also feed both passwords to
 * PasswordResetConfirmViewModel, whose emitted rule list is shown in a RecyclerView. On click, a
 * fresh random key is exchanged through SecretKeyViewModel for a secret key, both passwords are
 * encrypted with it, and the random key goes with the reset request. Success and error flows then
 * drive toasts, button feedback and the return to login, and every view access goes through the
 * binding, which exists only between onViewCreated and onDestroyView.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentAuthGetPasswordSentBinding
import com.calvolin.tedsuitemobile.domain.utils.PasswordValidator
import com.calvolin.tedsuitemobile.presentation.adapters.auth.PasswordRulesAdapter
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel
import com.calvolin.tedsuitemobile.presentation.utils.AESUtils
import com.calvolin.tedsuitemobile.presentation.utils.InputValidator
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetConfirmViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fragment that completes the password reset after a reset token has been sent via email.
 * The user enters the token together with a new password and its confirmation; the passwords
 * are encrypted with a server-provided key before the reset request is made.
 *
 * Features:
 * - Password rule display and live validation
 * - Password visibility toggles for both password fields
 * - Navigation back to login after a successful reset
 */
@AndroidEntryPoint
class AuthGetPasswordSentFragment : Hilt_AuthGetPasswordSentFragment(R.layout.fragment_auth_get_password_sent) {

    /**
     * Backing field for the view binding, set in onViewCreated and cleared in onDestroyView.
     */
    private var _binding: FragmentAuthGetPasswordSentBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so listeners and collectors may
     * only touch it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Read from the "email" argument; if it is missing or empty, the click handler stops with a
     * toast before any request is made.
     */
    private var email: String? = null
    /**
     * False means the field is masked; each icon tap flips it.
     */
    private var newPwVisibilityToggle = false
    private var confirmPwVisibilityToggle = false

    /**
     * Created in setupRulesRecycler and lateinit, so it must not be used before that call in
     * onViewCreated.
     */
    private lateinit var rulesAdapter: PasswordRulesAdapter

    private val passwordResetConfirmViewModel: PasswordResetConfirmViewModel by viewModels()
    private val secretViewModel: SecretKeyViewModel by viewModels()

    /**
     * The binding is bound first because every later step reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentAuthGetPasswordSentBinding.bind(view)

        // Retrieve email argument
        email = arguments?.getString("email")

        // Button state is recalculated only on text changes, so until the first edit the button
        // keeps whatever state the layout gives it.
        addTextWatchers()

        binding.sendNewCredentialsBtn.setOnClickListener {

            // All three values are trimmed, so " abc " is sent as "abc" and whitespace-only input
            // counts as empty.
            val code = binding.tokenInputField.text.trim().toString()
            val pass = binding.newPwInputField.text.trim().toString()
            val confirm = binding.newPwConfirmInputField.text.trim().toString()

            // Checked first so that email!! inside the coroutine below cannot fail.
            if (email.isNullOrEmpty()) {
                Toast.makeText(requireContext(), "Email bulunamadı", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Repeats the watcher's emptiness rule for a press made while a field is empty, and
            // disables the button again.
            if (code.isEmpty() || pass.isEmpty() || confirm.isEmpty()) {
                Toast.makeText(requireContext(), "Tüm alanları doldurunuz", Toast.LENGTH_SHORT).show()
                binding.sendNewCredentialsBtn.setDisabled()
                return@setOnClickListener
            }

            // Security: basic checks
            if (
                InputValidator.containsJavaScriptSpecialChars(code) ||
                InputValidator.containsJavaScriptSpecialChars(pass) ||
                InputValidator.containsJavaScriptSpecialChars(confirm)
            ) {
                // If any one of the three values contains such a character, the whole submission
                // is rejected before a key is generated.
                Toast.makeText(requireContext(), "Girdi alanları özel karakter içeremez", Toast.LENGTH_SHORT).show()
                binding.sendNewCredentialsBtn.setErrorTemporary("Hata: Geçersiz karakter", 3000L)
                return@setOnClickListener
            }

            // Generate random AES key
            val randomKey = AESUtils.generateRandomKey()

            // Runs in the view lifecycle scope, so the key fetch and the request start are
            // cancelled if the view is destroyed mid-way.
            viewLifecycleOwner.lifecycleScope.launch {
                // The random key is exchanged for the secret key used for encryption; a null or
                // blank result aborts with a toast and nothing is sent.
                val secretKey = secretViewModel.getSecretKeySuspending(randomKey)
                if (secretKey.isNullOrBlank()) {
                    Toast.makeText(requireContext(), "Şifreleme anahtarı alınırken sorun oluştu.", Toast.LENGTH_SHORT).show()
                    return@launch
                }

                // Password and confirmation are encrypted separately with the same secret key,
                // while the token and randomKey are passed unencrypted.
                val encryptedPass = AESUtils.encryptAES(pass, secretKey)
                val encryptedConfirm = AESUtils.encryptAES(confirm, secretKey)

                // Trigger password reset
                passwordResetConfirmViewModel.resetPassword(email!!, encryptedPass, encryptedConfirm, code, randomKey)
            }
        }

        // Toggle password visibility
        binding.newPwInputField.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Each tap flips the flag and switches between the masked and visible types; the selection
        // is then moved to the end of the text.
        binding.newPwInputField.onIconClickListener = {
            newPwVisibilityToggle = !newPwVisibilityToggle
            val et = binding.newPwInputField.editText
            et.inputType = if (newPwVisibilityToggle) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            et.setSelection(et.text.length)
        }

        // Same masked start and toggle as the new-password field, with its own flag so the two
        // fields toggle independently.
        binding.newPwConfirmInputField.editText.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.newPwConfirmInputField.onIconClickListener = {
            confirmPwVisibilityToggle = !confirmPwVisibilityToggle
            val et = binding.newPwConfirmInputField.editText
            et.inputType = if (confirmPwVisibilityToggle) {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            et.setSelection(et.text.length)
        }

        binding.icbtnAuthGetTsmBack.setOnClickListener {
            findNavController().popBackStack()
        }

        setLogoTheme()
        observeViewModel()
        setupRulesRecycler()
        // Adds a second watcher to both password fields, so each edit there runs both
        // updateButtonState and validatePasswords.
        setupPasswordValidationWatchers()
    }

    // ------------------------------------------------------------
    // Setup
    // ------------------------------------------------------------
    private fun setupRulesRecycler() {
        // The static rule list is shown at once and is then replaced by each validation state the
        // view model emits.
        rulesAdapter = PasswordRulesAdapter()
        binding.tvPwRules.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rulesAdapter
        }

        // "notSameAsCurrent" is dropped here and in the collector below; both filters must agree,
        // or the rule would appear once validation starts.
        val initialRules = PasswordValidator.getPasswordRules()
            .filter { it.ruleKey != "notSameAsCurrent" }

        rulesAdapter.submitList(initialRules)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection runs only while the view is at least STARTED, and collectLatest drops
                // an unfinished submission when a newer list arrives.
                passwordResetConfirmViewModel.passwordValidationStates.collectLatest { rules ->
                    rulesAdapter.submitList(
                        rules.filter { it.ruleKey != "notSameAsCurrent" }
                    )
                }
            }
        }
    }

    private fun setupPasswordValidationWatchers() {
        // Shared by both password fields; whichever one changes, it reads both current values so
        // the match check always compares the latest pair.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val pass = binding.newPwInputField.text.trim().toString()
                val confirm = binding.newPwConfirmInputField.text.trim().toString()
                passwordResetConfirmViewModel.validatePasswords(pass, confirm)
            }
        }

        binding.newPwInputField.editText.addTextChangedListener(watcher)
        binding.newPwConfirmInputField.editText.addTextChangedListener(watcher)
    }

    private fun addTextWatchers() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        }
        binding.tokenInputField.editText.addTextChangedListener(textWatcher)
        binding.newPwInputField.editText.addTextChangedListener(textWatcher)
        binding.newPwConfirmInputField.editText.addTextChangedListener(textWatcher)
    }

    /**
     * Enabled only when all three trimmed fields are non-empty; e.g. token "123", password "abc"
     * and confirmation "  " leave it disabled.
     */
    private fun updateButtonState() {
        val token = binding.tokenInputField.text.trim()
        val newPw = binding.newPwInputField.text.trim()
        val confirmPw = binding.newPwConfirmInputField.text.trim()

        if (token.isEmpty() || newPw.isEmpty() || confirmPw.isEmpty()) {
            binding.sendNewCredentialsBtn.setDisabled()
        } else {
            binding.sendNewCredentialsBtn.setEnabledState()
        }
    }

    /**
     * Updates the logo image based on the current theme (dark/light mode).
     */
    private fun setLogoTheme() {
        val logoRes = if (isDarkTheme(requireContext())) {
            R.drawable.ts_toolbar_logo_dark
        } else {
            R.drawable.ts_toolbar_logo_light
        }
        binding.icAuthGetTsmBrand.setImageResource(logoRes)
    }

    /**
     * Masks the night bits out of uiMode; e.g. 0x21 (NIGHT_YES plus TYPE_NORMAL) and 0x30 gives
     * 0x20, which equals UI_MODE_NIGHT_YES, so the result is true.
     */
    private fun isDarkTheme(context: Context): Boolean {
        // Get the UI mode flags from the current configuration
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        // Check if the night mode is set to YES (dark theme is active)
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    // ------------------------------------------------------------
    // Observers
    // ------------------------------------------------------------
    private fun observeViewModel() {
        // Observe success state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null means nothing to handle and false is ignored; only true shows the message,
                // flashes success on the button and navigates.
                passwordResetConfirmViewModel.success.collect { success ->
                    success?.let {
                        if (it) {
                            Toast.makeText(requireContext(), "Şifre başarıyla değiştirildi. Lütfen tekrar giriş yapınız.", Toast.LENGTH_LONG).show()
                            binding.sendNewCredentialsBtn.setSuccessTemporary("Başarılı", 3000L)
                            // States are cleared once the success has been shown, before
                            // navigating away.
                            passwordResetConfirmViewModel.clearStates()

                            // Navigate back to login
                            val navController = findNavController()
                            // Pops up to and including loginFragment before navigating to it, so
                            // any destinations above an existing login entry, and that entry
                            // itself, are removed.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.loginFragment, true)
                                .build()
                            navController.navigate(R.id.loginFragment, null, navOptions)
                        }
                    }
                }
            }
        }

        // Observe error state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any non-null message is shown as a long toast, the button shows a temporary
                // failure label, and the states are cleared.
                passwordResetConfirmViewModel.error.collect { error ->
                    error?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                        binding.sendNewCredentialsBtn.setErrorTemporary("İşlem başarısız", 3000L)
                        passwordResetConfirmViewModel.clearStates()
                    }
                }
            }
        }
    }

    /**
     * Clean up binding reference to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, which is why listeners and collectors are tied to
        // the view lifecycle.
        _binding = null
    }
}
