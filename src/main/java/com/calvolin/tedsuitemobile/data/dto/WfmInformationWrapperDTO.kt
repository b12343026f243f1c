package com.calvolin.tedsuitemobile.data.dto

/**
 * Data Transfer Object wrapping the current and top LWL WFM information records.
 *
 * @property wfm_current Current WFM information
 * @property wfm_top_lwl Top LWL information
 */
data class WfmInformationWrapperDTO(
    val wfm_current: WfmInformationDTO? = null,
    val wfm_top_lwl: WfmInformationDTO? = null
)
