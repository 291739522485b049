package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO

/** The stored screenshot uploads waiting to be sent. */
internal class ScreenshotJobRepository(private val screenshotJobDAO: ScreenshotJobDAO) {
    fun deleteAll() = screenshotJobDAO.deleteAll()
}
