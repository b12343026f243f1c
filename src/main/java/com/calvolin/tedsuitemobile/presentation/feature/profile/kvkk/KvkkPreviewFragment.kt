/*
 * Shows a PDF in a view, preferring a copy cached under the app's files directory and downloading
 * through the view model only when that copy is missing. On the download path, a progress bar
 * stays visible until either observer fires. A received file is copied over the cache path and
 * then shown, so later visits skip the network. A null file, or any non-null error, hides the PDF
 * view and shows a message in both a toast and an error label. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.kvkk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.databinding.FragmentKvkkPreviewBinding
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.feature.common.kvkk.KVKKViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class KvkkPreviewFragment : Hilt_KvkkPreviewFragment() {

    private var _binding: FragmentKvkkPreviewBinding? = null
    /**
     * Throws if read outside that window, because _binding is null before inflation and after the
     * view is destroyed.
     */
    private val binding get() = _binding!!
    private val viewModel: KVKKViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKvkkPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val savedFile = getSavedKvkkFile()
        if (savedFile.exists()) {
            binding.pdfView.initWithFile(savedFile)
            binding.kvkkLoadingProgressBar.visibility = View.GONE
        } else {
            binding.kvkkLoadingProgressBar.visibility = View.VISIBLE
            // Observers are attached only on the download path, so the cached case never waits on
            // the view model.
            setupObservers()
            viewModel.downloadKvkkPdf()
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so callbacks stop once the view, and with it the binding, is
        // gone.
        viewModel.pdfFile.observe(viewLifecycleOwner) { file ->
            binding.kvkkLoadingProgressBar.isIndeterminate = false
            binding.kvkkLoadingProgressBar.visibility = View.GONE
            if (file != null) {
                val savedFile = saveKvkkFileLocally(file)
                binding.pdfView.initWithFile(savedFile)
            } else {
                showError("Uygulamayı şuanda offline kullanmaktasınız, kvkk metnini görüntüleyebilmek için online olunuz.")
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            binding.kvkkLoadingProgressBar.isIndeterminate = false
            binding.kvkkLoadingProgressBar.visibility = View.GONE
            // A null error still hides the progress bar but leaves the PDF view visible.
            if (error != null) {
                showError("KVKK metni alınamadı. Lütfen daha sonra tekrar deneyiniz.")
            }
        }

    }

    private fun showError(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        binding.pdfView.visibility = View.GONE
        binding.tvError.visibility = View.VISIBLE
        binding.tvError.text = message
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and back action come back when returning to this
        // screen.
        setupToolbar()
    }

    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            "KVKK Metni",
            true
        ) { findNavController().popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    private fun getSavedKvkkFile(): File {
        val directory = File(requireContext().filesDir, "KVKK")
        if (!directory.exists()) {
            // The result of mkdirs is ignored.
            directory.mkdirs()
        }
        return File(directory, "kvkk.pdf")
    }

    private fun saveKvkkFileLocally(sourceFile: File): File {
        val savedFile = getSavedKvkkFile()
        // overwrite = true replaces any earlier copy; copyTo throws if the copy fails.
        sourceFile.copyTo(savedFile, overwrite = true)
        return savedFile
    }
}
