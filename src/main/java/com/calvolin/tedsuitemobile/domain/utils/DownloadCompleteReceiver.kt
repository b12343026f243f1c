/*
 * Listens for download-complete broadcasts and passes the stored file name to a callback when the
 * completed ID equals the one given to setDownloadData. The ID, name and callback live in the
 * companion object, so only one pending download is tracked, and a new registration replaces the
 * old one.
 */
package com.calvolin.tedsuitemobile.domain.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadCompleteReceiver : BroadcastReceiver() {
    companion object {
        // Static state storage
        private var downloadId: Long = -1
        private var fileName: String = ""
        private var callback: ((String) -> Unit)? = null

        fun setDownloadData(
            id: Long,
            name: String,
            cb: (String) -> Unit
        ) {
            downloadId = id
            fileName = name
            callback = cb
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            val receivedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (receivedId == downloadId) {
                // The callback is cleared before it runs, so a repeated broadcast for the same ID
                // invokes it at most once.
                val cb = callback
                callback = null
                cb?.invoke(fileName)
            }
        }
    }
}
