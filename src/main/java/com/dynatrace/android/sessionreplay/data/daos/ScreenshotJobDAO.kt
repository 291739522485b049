/*
 * Declares storage of screenshot jobs keyed by string id; reads and creation return DataError
 * results, while delete and deleteAll return nothing and take at most an id.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

interface ScreenshotJobDAO {
    fun get(id: String): Result<ScreenshotJob, DataError>

    fun getAll(): Result<List<ScreenshotJob>, DataError>

    fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError>

    fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError>

    fun delete(id: String)

    fun deleteAll()
}
