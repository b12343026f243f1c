/*
 * Converts a video record to and from an Android Bundle. toBundle writes the scalar fields under
 * fixed keys and turns the nested lists and the ISG detail into JSON text, using one shared Gson
 * instance. fromBundle reads the same keys back, decodes the JSON and falls back to defaults when
 * the bundle or a value is missing. The two methods must use identical key names, including the
 * snake_case keys for the ISG and label data.
 */
package com.calvolin.tedsuitemobile.domain.models

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class VideoModel(
    val id: Int,
    val status: Int,
    val channelId: Int,
    val userId: Int,
    val offlineVideoId: String?,
    val type: Int,
    val duration: Long,
    val videoPathExternal: String?,
    val videoPathInternal: String?,
    val videoCreatedAt: Long,
    val isProcessed: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val wfmInformation: List<WfmInformation>,
    val isgInformation: IsgInformationDetail?,
    val isgControls: List<IsgControl>,
    val labels: List<Label>,
    val channelName: String?,
    val typeName: String?,
    val terminalInfo: TerminalInfo?,
    val links: List<String>
) {
    companion object {
        /**
         * A single Gson instance is reused for every encode and decode in both directions.
         */
        private val gson = Gson()
        
        /**
         * Missing values fall back in two ways: with a null bundle, id, channelId and userId
         * become -1, but a non-null bundle that lacks the "id" key yields 0, because Bundle.getInt
         * defaults to 0 and the elvis never runs.
         */
        fun fromBundle(bundle: Bundle?): VideoModel {
            // A missing key and an empty string both give an empty list, so a "[]" written by
            // toBundle and an absent entry decode the same way.
            val wfmInformation = bundle?.getString("wfmInformation")?.let {
                if (it.isNotEmpty()) {
                    val parsed: List<WfmInformation> =
                        gson.fromJson(it, object : TypeToken<List<WfmInformation>>() {}.type)
                    // A list whose first entry has no id is treated as empty
                    if (parsed.firstOrNull()?.id != null) parsed else emptyList()
                } else {
                    emptyList()
                }
            } ?: emptyList()

            // toBundle stores a null detail as the JSON text "null", which Gson decodes back to
            // null here, so the nullable value survives a round trip.
            val isgInformation = bundle?.getString("isg_information")?.let {
                if (it.isNotEmpty()) {
                    gson.fromJson<IsgInformationDetail>(it, IsgInformationDetail::class.java)
                } else null
            }

            // Controls and labels follow the same rule: missing or empty text gives an empty list,
            // never null.
            val isgControls = bundle?.getString("isg_controls")?.let {
                if (it.isNotEmpty()) {
                    gson.fromJson<List<IsgControl>>(it, object : TypeToken<List<IsgControl>>() {}.type)!!
                } else null
            } ?: emptyList()

            val labels = bundle?.getString("labels")?.let {
                if (it.isNotEmpty()) {
                    gson.fromJson<List<Label>>(it, object : TypeToken<List<Label>>() {}.type)!!
                } else null
            } ?: emptyList()

            return VideoModel(
                id = bundle?.getInt("id") ?: -1,
                status = bundle?.getInt("status") ?: 0,
                channelId = bundle?.getInt("channelId") ?: -1,
                userId = bundle?.getInt("userId") ?: -1,
                offlineVideoId = bundle?.getString("offlineVideoId"),
                type = bundle?.getInt("type") ?: 0,
                duration = bundle?.getLong("duration") ?: 0L,
                videoPathExternal = bundle?.getString("videoPathExternal"),
                videoPathInternal = bundle?.getString("videoPathInternal"),
                videoCreatedAt = bundle?.getLong("videoCreatedAt") ?: 0L,
                isProcessed = bundle?.getInt("isProcessed") ?: 0,
                createdAt = bundle?.getLong("createdAt") ?: 0L,
                updatedAt = bundle?.getLong("updatedAt") ?: 0L,
                wfmInformation = wfmInformation,
                isgInformation = isgInformation,
                isgControls = isgControls,
                labels = labels,
                channelName = bundle?.getString("channelName"),
                typeName = bundle?.getString("typeName"),
                terminalInfo = bundle?.getBundle("terminalInfo")?.let { TerminalInfo.fromBundle(it) },
                links = bundle?.getStringArrayList("links") ?: emptyList()
            )
        }

        /**
         * Every field is written, even null strings, so fromBundle finds each key; the lists and
         * the ISG detail are stored as JSON text.
         */
        fun toBundle(video: VideoModel): Bundle {
            return Bundle().apply {
                putInt("id", video.id)
                putInt("status", video.status)
                putInt("channelId", video.channelId)
                putInt("userId", video.userId)
                putString("offlineVideoId", video.offlineVideoId)
                putInt("type", video.type)
                putLong("duration", video.duration)
                putString("videoPathExternal", video.videoPathExternal)
                putString("videoPathInternal", video.videoPathInternal)
                putLong("videoCreatedAt", video.videoCreatedAt)
                putInt("isProcessed", video.isProcessed)
                putLong("createdAt", video.createdAt)
                putLong("updatedAt", video.updatedAt)
                putString("wfmInformation", gson.toJson(video.wfmInformation))
                putString("isg_information", gson.toJson(video.isgInformation))
                putString("isg_controls", gson.toJson(video.isgControls))
                putString("labels", gson.toJson(video.labels))
                putString("channelName", video.channelName)
                putString("typeName", video.typeName)
                // The terminal info travels as a nested Bundle built by its own toBundle; a null
                // value is stored as a null bundle, which fromBundle skips.
                putBundle("terminalInfo", video.terminalInfo?.toBundle())
                // putStringArrayList needs an ArrayList, so the links list is copied into one.
                putStringArrayList("links", ArrayList(video.links))
            }
        }
    }
}
