/*
 * Shows a dialog for live broadcast tracking settings: a polling interval, a maximum duration and
 * an on/off switch, kept in the "LiveBroadcastPrefs" SharedPreferences. It reads the saved values,
 * maps each to a position in the fixed option lists, and fills two spinners and the switch. Only
 * the save button writes the chosen values back; cancel discards them. Spinner positions index
 * straight into the option lists, so adapter order must follow list order.
 */
package com.calvolin.tedsuitemobile.presentation.components.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.calvolin.tedsuitemobile.databinding.DialogLiveBroadcastSettingsBinding

class LiveBroadcastSettingsDialog : DialogFragment() {
    private lateinit var binding: DialogLiveBroadcastSettingsBinding
    
    /**
     * Pairs of seconds and display label; only the number is stored.
     */
    private val intervalOptions = listOf(
        30 to "30 saniye",
        60 to "1 dakika",
        300 to "5 dakika",
        600 to "10 dakika"
    )
    
    /**
     * Durations in milliseconds paired with their labels.
     */
    private val durationOptions = listOf(
        900000L to "15 dakika",        // 15 * 60 * 1000
        1800000L to "30 dakika",       // 30 * 60 * 1000
        3600000L to "1 saat",          // 60 * 60 * 1000
        21600000L to "6 saat"          // 6 * 60 * 60 * 1000
    )
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogLiveBroadcastSettingsBinding.inflate(layoutInflater)
        
        // Get current settings from SharedPreferences
        val prefs = requireContext().getSharedPreferences("LiveBroadcastPrefs", Context.MODE_PRIVATE)
        // Each default equals the first option of its list, so with no saved settings the first
        // entries are selected.
        val currentInterval = prefs.getInt("interval_seconds", 30) // Default 30 seconds
        val currentDuration = prefs.getLong("max_duration_millis", 15 * 60 * 1000L) // Default 15 minutes
        val isServiceEnabled = prefs.getBoolean("is_service_enabled", true)
        
        // Find matching option indices with proper Pair comparison and default positions
        val intervalIndex = intervalOptions.indexOfFirst { it.first == currentInterval }.coerceAtLeast(0)
        val durationIndex = durationOptions.indexOfFirst { it.first == currentDuration }.coerceAtLeast(0)
        
        // Setup spinners with proper adapters
        val intervalAdapter = ArrayAdapter(
            requireContext(), 
            android.R.layout.simple_spinner_item, 
            intervalOptions.map { it.second }
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        
        val durationAdapter = ArrayAdapter(
            requireContext(), 
            android.R.layout.simple_spinner_item, 
            durationOptions.map { it.second }
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        
        // Apply adapters first, then set selection
        binding.spinnerInterval.adapter = intervalAdapter
        binding.spinnerInterval.setSelection(intervalIndex)
        
        binding.spinnerDuration.adapter = durationAdapter 
        binding.spinnerDuration.setSelection(durationIndex)

        binding.switchService.isChecked = isServiceEnabled
        
        return AlertDialog.Builder(requireContext())
            .setTitle("Yayın Takibi Ayarları")
            .setView(binding.root)
            .setMessage("⚠️ Not: Android, arka planda çalışan servisleri sistem kaynaklarına göre kendisi sonlandırabilir. Seçtiğiniz süre dolmadan servis kapanabilir.")
            .setPositiveButton("Kaydet") { _, _ ->
                val selectedInterval = intervalOptions[binding.spinnerInterval.selectedItemPosition].first
                val selectedDuration = durationOptions[binding.spinnerDuration.selectedItemPosition].first
                val serviceEnabled = binding.switchService.isChecked
                
                prefs.edit().apply {
                    putInt("interval_seconds", selectedInterval)
                    putLong("max_duration_millis", selectedDuration)
                    putBoolean("is_service_enabled", serviceEnabled)
                    // All three values are written in one edit; apply persists them
                    // asynchronously.
                    apply()
                }
            }
            .setNegativeButton("İptal", null)
            .create()
    }
}
