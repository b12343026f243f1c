/*
 * Lists audio devices in a RecyclerView, one row per device with a select button, and keeps a
 * single selection inside the adapter. Tapping a row or its button records that device. It then
 * rebinds every row so the button labels match, and passes the device to the caller's callback.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.media.AudioDeviceInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.R

class AudioDeviceAdapter (
    private val devices: List<AudioDeviceInfo>,
    private val onDeviceSelected: (AudioDeviceInfo) -> Unit
) : RecyclerView.Adapter<AudioDeviceAdapter.DeviceViewHolder>() {
    /**
     * The device currently marked as chosen. It is null until the first tap, so every row starts
     * with the unselected label.
     */
    private var selectedDevice: AudioDeviceInfo? = null

    inner class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tvItem)
        val btnSelect: Button = itemView.findViewById(R.id.btn_select_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selection, parent, false)
        return DeviceViewHolder(view)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        // The built-in mic and speaker get fixed labels. Any other type uses its product name, and
        // falls back to a fixed text when that name is null.
        val deviceName = when (device.type) {
            AudioDeviceInfo.TYPE_BUILTIN_MIC -> "Telefon Mikrofonu"
            AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "Telefon Hoparlörü"
            else -> device.productName?.toString() ?: "Bilinmiyor"
        }
        holder.tvItem.text = deviceName
        holder.btnSelect.text = if (device == selectedDevice) "Seçildi" else "Seç"

        // The order matters: the selection is stored before the rebind, so the tapped row already
        // shows the selected label when the callback runs.
        val onClickListener = View.OnClickListener {
            selectedDevice = device
            notifyDataSetChanged()
            onDeviceSelected(device)
        }

        holder.itemView.setOnClickListener(onClickListener)
        holder.btnSelect.setOnClickListener(onClickListener)
    }

    override fun getItemCount(): Int = devices.size
}
