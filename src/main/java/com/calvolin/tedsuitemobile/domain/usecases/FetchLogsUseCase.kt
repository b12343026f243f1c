/*
 * Passes a video item id to ControlRepository and returns the log entries it yields, with no
 * filtering.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.LogEntry
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository

class FetchLogsUseCase(private val repository: ControlRepository) {
    suspend operator fun invoke(videoItemId: Int): List<LogEntry> {
        return repository.fetchLogs(videoItemId)
    }
}
