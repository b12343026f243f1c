/*
 * Shows a downloaded KVKK PDF and gates its approval behind scrolling and a checkbox. The PDF
 * file, scroll state, errors and approval result all come from KVKKViewModel as LiveData; the
 * fragment renders them and feeds scroll position back through setScrolledToBottom. The checkbox
 * is enabled only once the PDF is scrolled to its bottom, and the confirm button follows the
 * checkbox state. A successful approval asks AuthViewModel to recheck the user status.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.authentication

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentKvkkBinding
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel
import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KVKKFragment : Hilt_KVKKFragment(R.layout.fragment_kvkk) {

    private var _binding: FragmentKvkkBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var scrollObserver: ViewTreeObserver? = null
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Scoped to the activity, so this state is shared with other fragments of the same activity.
     */
    private val kvkkViewModel: KVKKViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )


    private val authViewModel: AuthViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentKvkkBinding.bind(view)

        // Starts disabled; only the checkbox listener below enables it.
        binding.kvkkConfirmButton.isEnabled = false

        // A new file re-initialises the view and re-adds the scroll listener; the old listener is
        // removed first, so listeners do not pile up.
        kvkkViewModel.pdfFile.observe(viewLifecycleOwner) { file ->
            file?.let {
                binding.pdfView.initWithFile(it)
                addScrollListenerToPdfView()
            }
        }

        kvkkViewModel.isScrolledToBottom.observe(viewLifecycleOwner) { isScrolled ->
            binding.kvkkCheckbox.isEnabled = isScrolled
        }

        kvkkViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            message?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            }
        }

        binding.kvkkConfirmButton.setOnClickListener {
            kvkkViewModel.sendKvkkApproval()
        }

        kvkkViewModel.kvkkApprovalResult.observe(viewLifecycleOwner) { isApproved ->
            if (isApproved == true) {
                Toast.makeText(context, "KVKK başarıyla onaylandı.", Toast.LENGTH_SHORT)
                    .show()
                authViewModel.checkUserStatus()
            } else {
                Toast.makeText(context, "KVKK onayı başarısız", Toast.LENGTH_SHORT).show()
            }
        }

        binding.kvkkCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.kvkkConfirmButton.isEnabled = isChecked
        }

        // Starts the download; the result reaches the pdfFile observer above.
        kvkkViewModel.downloadKvkkPdf()
    }

    private fun addScrollListenerToPdfView() {
        // Posting defers measurement until after layout; the view may be destroyed before the
        // runnable runs, hence the null check.
        binding.pdfScrollContainer.post {
            if (_binding == null) return@post
            removeScrollListener()
            val observer = binding.pdfScrollContainer.viewTreeObserver
            val listener = ViewTreeObserver.OnScrollChangedListener {
                val scrollY = binding.pdfScrollContainer.scrollY
                val contentHeight = binding.pdfView.height
                val scrollViewHeight = binding.pdfScrollContainer.height
                // With scrollY 1400, a 600 px container and 2000 px content, 1400 + 600 >= 2000
                // counts as the bottom.
                kvkkViewModel.setScrolledToBottom(scrollY + scrollViewHeight >= contentHeight)
            }
            observer.addOnScrollChangedListener(listener)
            scrollObserver = observer
            scrollChangedListener = listener
        }
    }

    private fun removeScrollListener() {
        val listener = scrollChangedListener ?: return
        // Removing from an observer that is no longer alive throws, so a dead one is skipped.
        scrollObserver?.takeIf { it.isAlive }?.removeOnScrollChangedListener(listener)
        scrollObserver = null
        scrollChangedListener = null
    }

    override fun onDestroyView() {
        // The listener reads binding, so it is detached before binding is cleared.
        removeScrollListener()
        super.onDestroyView()
        _binding = null
    }
}
