/*
 * Stores screenshot jobs in the screenshotjob table under string ids supplied by the caller,
 * together with their visit, visitor, time and screenshot id. create writes those columns and then
 * reads the row back by the same id, so the returned job is what the mapper builds from the table.
 * Every list lookup returns Success, possibly with an empty list, and get by id reports NotFound
 * when no row matches.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.ScreenshotJobDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob

internal class SQLScreenshotJobDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, ScreenshotJob>,
) : BaseSqlDAO<ScreenshotJob>(db, TABLE), ScreenshotJobDAO {
    override fun get(id: String): Result<ScreenshotJob, DataError> =
        get("id", id)?.let { screenshot ->
            Result.Success(screenshot)
        } ?: Result.Error(DataError.NotFound)

    override fun getAll(): Result<List<ScreenshotJob>, DataError> = Result.Success(getAllRecords())

    override fun getByVisitId(visitId: String): Result<List<ScreenshotJob>, DataError> =
        Result.Success(
            getByAttribute("visit_id", visitId),
        )

    /**
     * Only the insert and the re-read are inside the try, and an SQLException from either becomes
     * SaveError.
     */
    override fun create(screenshotJob: ScreenshotJob): Result<ScreenshotJob, DataError> {
        val screenshotJobContentValues = getScreenshotJobContentValues(screenshotJob)
        return try {
            db.insertOrThrow(TABLE, null, screenshotJobContentValues)
            return get(screenshotJob.id)
        } catch (sqlException: SQLException) {
            Result.Error(DataError.SaveError(sqlException))
        }
    }

    override fun delete(id: String) = delete("id", id)

    /**
     * Removes every row, whatever its visit.
     */
    override fun deleteAll() = deleteAllRecords()

    override fun map(cursor: Cursor): ScreenshotJob = mapper.map(cursor)

    private fun getScreenshotJobContentValues(screenshotJob: ScreenshotJob) =
        ContentValues().apply {
            put("id", screenshotJob.id)
            put("visit_id", screenshotJob.visitId)
            put("visitor_id", screenshotJob.visitorId)
            // Only the time value of the job's time is stored.
            put("time", screenshotJob.time.time)
            put("screenshot_id", screenshotJob.screenshotId)
        }

    companion object {
        const val TABLE = "screenshotjob"
    }
}
