/*
 * Declares the contract for driving a USB camera: open starts it with a record size and two output
 * surfaces, and close stops it.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.util

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.util.Size
import android.view.Surface

interface UvcController {

    fun open(device: UsbDevice,
             manager: UsbManager,
             recordSize: Size,
             previewSurface: Surface,
             encoderSurface: Surface)

    fun close()
}
