package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras when present, otherwise the activity's defaults.
private fun ComponentActivity.viewModelExtrasProvider3(
    extrasProducer: (() -> CreationExtras)?
): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
