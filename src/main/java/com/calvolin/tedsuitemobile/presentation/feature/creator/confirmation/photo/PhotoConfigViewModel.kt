/*
 * Exposes the repository's photo configuration as a StateFlow that starts collecting as soon as
 * the view model is created, so readers always have a current value.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvolin.tedsuitemobile.domain.models.PhotoConfig
import com.calvolin.tedsuitemobile.domain.repositories.photo.PhotoConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PhotoConfigViewModel @Inject constructor(
    repo: PhotoConfigRepository
) : ViewModel() {

    /**
     * Until the repository emits, readers see a default PhotoConfig().
     */
    val config: StateFlow<PhotoConfig> =
        repo.getConfig()
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                PhotoConfig()
            )

}
