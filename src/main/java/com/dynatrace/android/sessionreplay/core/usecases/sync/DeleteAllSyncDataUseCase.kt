package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.sessionreplay.data.repositories.DataJobRepository
import com.dynatrace.android.sessionreplay.data.repositories.ScreenshotJobRepository

/** On an emergency stop, drops every beacon and screenshot upload still waiting. */
internal class DeleteAllSyncDataUseCase(
    private val dataJobRepository: DataJobRepository,
    private val screenshotJobRepository: ScreenshotJobRepository,
) {
    fun start() {
        dataJobRepository.deleteAll()
        screenshotJobRepository.deleteAll()
    }
}
