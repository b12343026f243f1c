package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentQrScannerBinding

/**
 * QR login screen (nav id QRScannerFragment): shows the back camera's preview; back returns to
 * the login screen. Nothing in the app says what a QR code would carry, so no code is decoded.
 */
class QRScannerFragment : Fragment(R.layout.fragment_qr_scanner) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentQrScannerBinding.bind(view)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(R.id.action_QRScannerFragment_to_loginFragment)
            }
        })

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) return

        // Without a camera (or CameraX setup) the screen stays on the empty preview.
        try {
            val providerFuture = ProcessCameraProvider.getInstance(requireContext())
            providerFuture.addListener({
                try {
                    val preview = Preview.Builder().build()
                    preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                    val provider = providerFuture.get()
                    provider.unbindAll()
                    provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch (e: Exception) {
                    Log.e("QRScannerFragment", "Kamera önizlemesi açılamadı", e)
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (e: Exception) {
            Log.e("QRScannerFragment", "Kamera önizlemesi açılamadı", e)
        }
    }
}
