/*
 * Produces a KVKK status that is approved only when data equals "KVKK_APPROVED"; any other value
 * gives false.
 */
package com.calvolin.tedsuitemobile.data.mappers

import com.calvolin.tedsuitemobile.data.dto.authentication.KvkkStatusResponse
import com.calvolin.tedsuitemobile.domain.models.KvkkStatus

object KvkkMapper {
    fun mapToDomain(response: KvkkStatusResponse): KvkkStatus =
        KvkkStatus(isApproved = response.data == "KVKK_APPROVED")
}
