/*
 * Holds one video record as read from JSON by Gson, with nested wfm and isg details, labels, and
 * channel and terminal data; it only carries values.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.JsonAdapter

/**
 * Property names must match the JSON keys exactly, whether snake_case or camelCase, because no
 * serialized-name annotation renames them.
 */
data class VideoModelDTO(
    val id: Int,
    val status: Int,
    val channelId: Int,
    val userId: Int,
    val offline_video_id: String?,
    val type: Int,
    val duration: Long,
    val videoPathExternal: String?,
    val videoPathInternal: String?,
    val videoCreated_at: Long,
    val isProcessed: Int,
    val created_at: Long,
    val updated_at: Long,
    val wfm_information: WfmInformationWrapperDTO? = null,
    val isg_information: IsgInformationDetailDTO?,
    // Deserialized through a custom adapter
    @JsonAdapter(IsgInformationListDeserializer::class)
    val isg_controls: List<IsgControlDTO> = emptyList(),
    val labels: List<LabelDTO> = emptyList(),
    val channel_name: String?,
    val type_name: String?,
    val terminal_info: TerminalInfoDTO?,
    val _links: List<String> = emptyList()
)
