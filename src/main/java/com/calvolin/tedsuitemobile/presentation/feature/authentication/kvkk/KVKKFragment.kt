/*
 * Shows a KVKK PDF in a scroll container and gates approval on it. The checkbox is enabled only
 * while the view model reports the bottom has been reached, and the confirm button follows the
 * checkbox. A scroll listener feeds that bottom flag: it is attached once the PDF is loaded and on
 * each start, and removed on stop and when the view is destroyed. Both view models are
 * activity-scoped, so their state outlives this view. Pressing back resets authentication and
 * returns to login.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.kvkk

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentKvkkBinding
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel
import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KVKKFragment : Hilt_KVKKFragment(R.layout.fragment_kvkk) {

    /**
     * Non-null only between onViewCreated and onDestroyView; the binding accessor throws outside
     * that window.
     */
    private var _binding: FragmentKvkkBinding? = null
    private val binding get() = _binding ?: throw IllegalStateException("Binding is null after view destroyed")
    /**
     * Non-null means a listener is registered, which is what stops a second registration.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    private val kvkkViewModel: KVKKViewModel by viewModels({ requireActivity() })
    private val authViewModel: AuthViewModel by viewModels({ requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentKvkkBinding.bind(view)
        // Starts disabled; only the checkbox listener below enables it.
        binding.kvkkConfirmButton.isEnabled = false

        kvkkViewModel.pdfFile.observe(viewLifecycleOwner) { file ->
            file?.let {
                binding.pdfView.initWithFile(it)
                // Attached only after a file arrives, since the bottom check compares against
                // pdfView's height.
                attachScrollListenerIfNeeded()
            }
        }

        kvkkViewModel.isScrolledToBottom.observe(viewLifecycleOwner) { isBottom ->
            binding.kvkkCheckbox.isEnabled = isBottom
        }

        kvkkViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                Toast.makeText(context, "KVKK metni alınamadı. Lütfen daha sonra tekrar deneyiniz.", Toast.LENGTH_SHORT).show()
            }
        }

        binding.kvkkConfirmButton.setOnClickListener {
            kvkkViewModel.sendKvkkApproval()
        }

        // Both null and false fall into the failure toast.
        kvkkViewModel.kvkkApprovalResult.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                Toast.makeText(context, "KVKK başarıyla onaylandı.", Toast.LENGTH_SHORT).show()
                authViewModel.checkUserStatus()
            } else {
                Toast.makeText(context, "KVKK onayı başarısız", Toast.LENGTH_SHORT).show()
            }
        }

        binding.kvkkCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.kvkkConfirmButton.isEnabled = isChecked
        }

        // Called after the observers are set up, so the PDF result, error and scroll flag all
        // reach this view.
        kvkkViewModel.downloadKvkkPdf()

        // Tying attach/detach to onStart/onStop means no scroll callbacks run while the view is
        // stopped; the attach guard keeps this and the PDF observer from registering twice.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) { attachScrollListenerIfNeeded() }
            override fun onStop(owner: LifecycleOwner) { detachScrollListener() }
        })

        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // KVKK sayfasından geri basıldığında AuthViewModel'e reset sinyali gönder
                authViewModel.restartForFreshLogin()

                try {
                    // AuthActivity'yi bul ve token'ı temizle
                    val authActivity = requireActivity() as? AuthActivity
                    // With false, popBackStack keeps loginFragment itself on the stack and removes
                    // everything above it.
                    if (authActivity != null) {
                        // Token'ı temizle
                        authActivity.tokenManager.clearToken()
                        // Login'e dön
                        authActivity.navigateToLogin()
                    } else {
                        // Fallback olarak loginFragment'a git
                        findNavController().popBackStack(R.id.loginFragment, false)
                    }
                } catch (e: Exception) {
                    // Any exception from the AuthActivity path ends in the same pop to
                    // loginFragment.
                    findNavController().popBackStack(R.id.loginFragment, false)
                }
            }
        })
    }

    private fun attachScrollListenerIfNeeded() {
        if (_binding == null || scrollListener != null) return
        // Posting defers setup until after layout so heights are measured; the view may be
        // destroyed by then, hence the binding re-check; an earlier post may already have
        // registered a listener, hence the listener re-check.
        binding.pdfScrollContainer.post {
            val b = _binding ?: return@post
            if (scrollListener != null) return@post
            scrollListener = ViewTreeObserver.OnScrollChangedListener {
                val safe = _binding ?: return@OnScrollChangedListener
                // Example: scrollY 1200 + container height 800 = 2000 >= pdfView height 2000, so
                // it reports true; at scrollY 1100 it reports false.
                kvkkViewModel.setScrolledToBottom(safe.pdfScrollContainer.scrollY + safe.pdfScrollContainer.height >= safe.pdfView.height)
            }
            b.pdfScrollContainer.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }
    }

    private fun detachScrollListener() {
        val b = _binding ?: return
        scrollListener?.let { listener ->
            val vto = b.pdfScrollContainer.viewTreeObserver
            // Calling remove on an observer that is no longer alive throws IllegalStateException,
            // hence the isAlive check.
            if (vto.isAlive) vto.removeOnScrollChangedListener(listener)
        }
        // Cleared so a later onStart can attach a fresh listener.
        scrollListener = null
    }

    override fun onDestroyView() {
        // Runs before the binding is cleared, because detaching needs the container's observer.
        detachScrollListener()
        _binding = null
        super.onDestroyView()
    }
}
