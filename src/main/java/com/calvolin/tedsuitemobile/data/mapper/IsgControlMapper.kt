/*
 * Converts ISG control forms and their requests between DTOs and domain models. The request
 * mappers pass the nested form to the form mappers, so both directions copy the same four form
 * fields plus the videoItemId.
 */
package com.calvolin.tedsuitemobile.data.mapper

import com.calvolin.tedsuitemobile.data.dto.IsgControlFormDto
import com.calvolin.tedsuitemobile.data.dto.IsgControlFormRequestDto
import com.calvolin.tedsuitemobile.domain.models.IsgControlForm
import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest

object IsgControlMapper {
    fun IsgControlFormDto.toDomain(): IsgControlForm = IsgControlForm(
        categoryId = categoryId,
        isgCategoryType = isgCategoryType,
        videoControlStatus = videoControlStatus,
        comment = comment
    )

    fun IsgControlFormRequestDto.toDomain(): IsgControlFormRequest = IsgControlFormRequest(
        IsgControlForm = isgControlForm.toDomain(),
        videoItemId = videoItemId
    )

    fun IsgControlForm.toDto(): IsgControlFormDto = IsgControlFormDto(
        categoryId = categoryId,
        isgCategoryType = isgCategoryType,
        videoControlStatus = videoControlStatus,
        comment = comment
    )

    /**
     * The explicit this. marks the receiver's property, because its name matches the domain class
     * name.
     */
    fun IsgControlFormRequest.toDto(): IsgControlFormRequestDto = IsgControlFormRequestDto(
        isgControlForm = this.IsgControlForm.toDto(),
        videoItemId = videoItemId
    )
}
