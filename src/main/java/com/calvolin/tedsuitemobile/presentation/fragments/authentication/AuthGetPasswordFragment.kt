/*
 * Lets the user request a password reset by email. Clicking the button trims the typed email and
 * checks it three ways before passing it to PasswordResetViewModel.requestToken. Two collectors
 * watch the view model's success and error flows: success navigates to the sent screen with the
 * email, and an error shows a toast, and each then calls clearStates. The binding is created in
 * onViewCreated before the collectors start and is released in onDestroyView.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.authentication

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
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
class AuthGetPasswordFragment : Fragment(R.layout.fragment_auth_get_password) {

    /**
     * Holds the view binding only between onViewCreated and onDestroyView, so the fragment does
     * not keep a destroyed view alive.
     */
    private var _binding: FragmentAuthGetPasswordBinding? = null
    /**
     * Non-null access for code that runs while the view exists; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so request state survives configuration changes for as long as the
     * fragment lives.
     */
    private val passwordResetViewModel: PasswordResetViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAuthGetPasswordBinding.bind(view)

        // Pre-fill email from the navigation arguments
        val emailFromLogin = arguments?.getString("email")
        // Pre-fills the field only when an email argument was passed; with no argument the field
        // is left as it is.
        emailFromLogin?.let { binding.emailInputField.editText.setText(it) }

        // Validate the email and request a reset token
        binding.authGetPwBtn.setOnClickListener {
            val email = binding.emailInputField.editText.text.toString().trim()
            
            // Debug log to see what's being validated
            Log.d("DEBUG", "E-posta: '$email'")

            // The checks run in order: empty, then format, then special characters. The first one
            // that fails shows a toast and a 3-second button error, and returns without sending a
            // request.
            if (email.isEmpty()) {
                Toast.makeText(requireContext(), "E-posta boş olamaz", Toast.LENGTH_SHORT).show()
                binding.authGetPwBtn.setErrorTemporary("Boş E-posta", 3000L)
                return@setOnClickListener
            }

            if (!Validator.isValidEmail(email)) {
                Toast.makeText(requireContext(), "Lütfen geçerli bir e-posta adresi girin", Toast.LENGTH_SHORT).show()
                binding.authGetPwBtn.setErrorTemporary("Geçersiz E-posta", 3000L)
                return@setOnClickListener
            }

            if (InputValidator.containsJavaScriptSpecialChars(email)) {
                Toast.makeText(requireContext(), "E-postada geçersiz karakterler var", Toast.LENGTH_SHORT).show()
                binding.authGetPwBtn.setErrorTemporary("Geçersiz E-posta", 3000L)
                return@setOnClickListener
            }

            // The success look appears when the request is sent, before any result from the view
            // model.
            binding.authGetPwBtn.setSuccessTemporary("İstek Başarılı")
            passwordResetViewModel.requestToken(email)
        }

        binding.icbtnAuthGetTsmBack.setOnClickListener { findNavController().popBackStack() }

        setLogoTheme()
        observeViewModel()
    }

    private fun setLogoTheme() {
        // Picks the dark logo only when the night-mode bits say yes; otherwise the light logo.
        val logoRes = if (requireContext().isDarkTheme()) R.drawable.ts_toolbar_logo_dark else R.drawable.ts_toolbar_logo_light
        binding.icAuthGetTsmBrand.setImageResource(logoRes)
    }

    private fun observeViewModel() {
        // Observe success state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED; collection stops when the view
            // stops and starts again when it restarts.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                passwordResetViewModel.success.collect { isSuccess ->
                    if (isSuccess == true) {
                        // Reads the field again when success arrives, so the sent screen gets the
                        // email shown at that moment.
                        val email = binding.emailInputField.editText.text.toString().trim()
                        val bundle = Bundle().apply { putString("email", email) }

                        // Show success state briefly before navigation
                        binding.authGetPwBtn.setSuccessTemporary("Başarılı", 2000L)

                        findNavController().navigate(
                            R.id.action_authGetPasswordFragment_to_authGetPasswordSentFragment,
                            bundle
                        )
                        passwordResetViewModel.clearStates()
                    }
                }
            }
        }

        // Observe error state
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null error is ignored, and a non-null message is shown as a long toast.
                passwordResetViewModel.error.collect { errorMsg ->
                    errorMsg?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
                        
                        // Show error state on button
                        binding.authGetPwBtn.setErrorTemporary("İşlem Başarısız", 2000L)
                        passwordResetViewModel.clearStates()
                    }
                }
            }
        }
    }

    private fun Context.isDarkTheme(): Boolean {
        // Masks uiMode down to its night bits, so UNDEFINED or NO both give false.
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
