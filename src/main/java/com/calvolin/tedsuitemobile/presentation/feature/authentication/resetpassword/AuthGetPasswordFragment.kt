/*
 * Lets the user request a password reset token for an email address, then moves to the "sent"
 * screen once the request reports success. onViewCreated binds the view, pre-fills the email from
 * the arguments, wires the buttons, picks the logo for the current night mode and starts observing
 * the view model. A button click checks the trimmed email locally and only then calls
 * requestToken. Two separate collectors react to the view model's success and error flows, and
 * each clears the view model's states after handling a non-null value.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentAuthGetPasswordBinding
import com.calvolin.tedsuitemobile.presentation.utils.InputValidator
import com.calvolin.tedsuitemobile.presentation.utils.Validator
import com.calvolin.tedsuitemobile.presentation.viewmodels.authentication.PasswordResetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthGetPasswordFragment : Hilt_AuthGetPasswordFragment(R.layout.fragment_auth_get_password) {

    /**
     * Non-null only from onViewCreated until onDestroyView; the binding getter throws a
     * NullPointerException if it is used outside that window.
     */
    private var _binding: FragmentAuthGetPasswordBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment by viewModels(), so it is the same instance the collectors observe
     * and the click handler calls.
     */
    private val passwordResetViewModel: PasswordResetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated() called with savedInstanceState: $savedInstanceState")

        // Binds to the view already inflated from the layout given to the constructor, so no
        // inflate step is needed here.
        _binding = FragmentAuthGetPasswordBinding.bind(view)
        Log.d(TAG, "View binding initialized.")

        // Arguments: belki e-posta prefill vardır
        val emailFromArgs = arguments?.getString("email")
        Log.d(TAG, "Arguments received. email from bundle: '$emailFromArgs'")
        // Without an email argument the field keeps whatever text it already has.
        if (emailFromArgs != null) {
            binding.emailInputField.editText.setText(emailFromArgs)
            Log.d(TAG, "Email input field pre-filled with argument email.")
        }

        // These calls read binding, so they must come after it is assigned above.
        setupClickListeners()
        setLogoTheme()
        observeViewModel()
    }

    private fun setupClickListeners() {
        Log.d(TAG, "setupClickListeners() called.")

        binding.authGetPwBtn.setOnClickListener {
            // The checks below run in order (empty, format, script characters), and the first one
            // that fails shows a toast, marks the button and returns without calling the view
            // model.
            val emailText = binding.emailInputField.editText.text.toString().trim()
            Log.d(TAG, "authGetPwBtn clicked. Raw input email: '$emailText'")

            if (emailText.isEmpty()) {
                Log.w(TAG, "Email validation failed: empty email.")
                Toast.makeText(requireContext(), "E-posta boş olamaz", Toast.LENGTH_SHORT).show()
                binding.authGetPwBtn.setErrorTemporary("Boş E-posta", 3000L)
                return@setOnClickListener
            }
            if (!Validator.isValidEmail(emailText)) {
                Log.w(TAG, "Email validation failed: invalid format. email='$emailText'")
                Toast.makeText(requireContext(), "Lütfen geçerli bir e-posta adresi girin", Toast.LENGTH_SHORT).show()
                binding.authGetPwBtn.setErrorTemporary("Geçersiz E-posta", 3000L)
                return@setOnClickListener
            }
            if (InputValidator.containsJavaScriptSpecialChars(emailText)) {
                Log.w(TAG, "Email validation failed: contains JS special chars. email='$emailText'")
                Toast.makeText(requireContext(), "E-postada geçersiz karakterler var", Toast.LENGTH_SHORT).show()
                binding.authGetPwBtn.setErrorTemporary("Geçersiz E-posta", 3000L)
                return@setOnClickListener
            }

            Log.d(TAG, "Email validation passed. email='$emailText'")
            // The button is marked before the request is made; the real outcome arrives later
            // through the success and error collectors.
            binding.authGetPwBtn.setSuccessTemporary("İstek Başarılı")
            Log.d(TAG, "Calling passwordResetViewModel.requestToken()")
            passwordResetViewModel.requestToken(emailText)
        }

        binding.icbtnAuthGetTsmBack.setOnClickListener {
            Log.d(TAG, "Back button clicked. Navigating back stack.")
            // Returns to the previous destination without passing anything back.
            findNavController().popBackStack()
        }
    }

    private fun setLogoTheme() {
        Log.d(TAG, "setLogoTheme() called.")
        val isDarkMode = isDarkTheme(requireContext())
        Log.d(TAG, "Current theme isDarkMode=$isDarkMode")
        // Picks the dark logo only when the night bits say yes; an undefined night mode falls
        // through to the light logo.
        val logoRes = if (isDarkMode) {
            R.drawable.ts_toolbar_logo_dark
        } else {
            R.drawable.ts_toolbar_logo_light
        }
        Log.d(TAG, "Setting logo resource to id=$logoRes")
        binding.icAuthGetTsmBrand.setImageResource(logoRes)
    }

    private fun observeViewModel() {
        Log.d(TAG, "observeViewModel() called. Starting to collect flows.")

        // Success
        viewLifecycleOwner.lifecycleScope.launch {
            Log.d(TAG, "Success collector coroutine started.")
            // Collection runs only while the view is at least STARTED; it is cancelled when the
            // view stops and restarted from scratch when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                Log.d(TAG, "Success collector now observing (Lifecycle.STARTED).")
                passwordResetViewModel.success.collect { success ->
                    Log.d(TAG, "success flow emitted value: $success")
                    // A null value is ignored; false is only logged, and error display is left to
                    // the error collector.
                    success?.let {
                        if (it) {
                            // The email is read again from the field at emission time, so any text
                            // typed after the click is what the next screen receives.
                            val email = binding.emailInputField.editText.text.toString().trim()
                            Log.i(TAG, "Password reset token request reported SUCCESS. Navigating to next screen. email='$email'")
                            val bundle = bundleOf("email" to email)

                            Log.d(TAG, "Setting authGetPwBtn to success state (temporary).")
                            binding.authGetPwBtn.setSuccessTemporary("Başarılı", 2000L)

                            // An exception thrown by navigate is only logged, so clearStates below
                            // still runs even if navigation fails.
                            try {
                                Log.d(TAG, "Navigating to authGetPasswordSentFragment.")
                                findNavController().navigate(
                                    R.id.action_authGetPasswordFragment_to_authGetPasswordSentFragment,
                                    bundle
                                )
                            } catch (e: Exception) {
                                Log.e(TAG, "Navigation to authGetPasswordSentFragment failed: ${e.message}", e)
                            }
                            Log.d(TAG, "Calling passwordResetViewModel.clearStates() after success.")
                            passwordResetViewModel.clearStates()
                        } else {
                            Log.w(TAG, "success flow emitted 'false'. Treating as unsuccessful operation.")
                        }
                    }
                }
            }
        }

        // Error
        viewLifecycleOwner.lifecycleScope.launch {
            Log.d(TAG, "Error collector coroutine started.")
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                Log.d(TAG, "Error collector now observing (Lifecycle.STARTED).")
                passwordResetViewModel.error.collect { error ->
                    Log.d(TAG, "error flow emitted value: $error")
                    // Null means no error is pending; any other value is shown as is in a long
                    // toast before the states are cleared.
                    error?.let {
                        Log.e(TAG, "Password reset token request reported ERROR: $it")
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                        Log.d(TAG, "Setting authGetPwBtn to error state (temporary).")
                        binding.authGetPwBtn.setErrorTemporary("İşlem Başarısız", 2000L)
                        Log.d(TAG, "Calling passwordResetViewModel.clearStates() after error.")
                        passwordResetViewModel.clearStates()
                    }
                }
            }
        }
    }

    private fun isDarkTheme(context: Context): Boolean {
        // The mask keeps only the night bits, e.g. uiMode 0x21 and 0x30 gives 0x20, which equals
        // UI_MODE_NIGHT_YES, so the result is true; 0x11 gives 0x10, so the result is false.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val isDark = currentNightMode == Configuration.UI_MODE_NIGHT_YES
        Log.d(TAG, "isDarkTheme() -> uiMode=${context.resources.configuration.uiMode}, isDark=$isDark")
        return isDark
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "onDestroyView() called. Clearing binding reference.")
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // dropped here and recreated in the next onViewCreated.
        _binding = null
    }

    companion object {
        /**
         * Log tag shared by every log call in this class.
         */
        private const val TAG = "AuthGetPasswordFragment"
    }
}
