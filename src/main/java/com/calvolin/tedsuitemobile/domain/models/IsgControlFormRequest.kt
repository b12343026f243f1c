/*
 * Wraps an IsgControlForm together with the id of a video item.
 */
package com.calvolin.tedsuitemobile.domain.models

data class IsgControlFormRequest(
    val IsgControlForm: IsgControlForm,
    val videoItemId: Int
)
