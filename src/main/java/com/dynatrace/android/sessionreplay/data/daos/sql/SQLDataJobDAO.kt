/*
 * Persists data jobs in the datajob table under a string id supplied by the caller, and maps rows
 * back through the injected mapper. create writes the job's fields as content values and then
 * re-reads the row, so callers receive the stored form. Reads by id, by visit or of the whole
 * table go through the base DAO.
 */
package com.dynatrace.android.sessionreplay.data.daos.sql

import android.content.ContentValues
import android.database.Cursor
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase

import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.data.mappers.Mapper
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class SQLDataJobDAO(
    db: SQLiteDatabase,
    private val mapper: Mapper<Cursor, DataJob>,
) : BaseSqlDAO<DataJob>(db, TABLE), DataJobDAO {
    override fun get(id: String): Result<DataJob, DataError> =
        get("id", id)?.let { dataJob ->
            Result.Success(dataJob)
        } ?: Result.Error(DataError.NotFound)

    override fun getByVisitId(visitId: String): List<DataJob> = getByAttribute("visit_id", visitId)

    override fun getAll(): List<DataJob> = getAllRecords()

    /**
     * The content values are built outside the try, so only the insert and the re-read are
     * guarded. The re-read uses dataJob.id, not the row ID that insertOrThrow returns.
     */
    override fun create(dataJob: DataJob): Result<DataJob, DataError> {
        val dataJobContentValues = getDataJobContentValues(dataJob)
        return try {
            db.insertOrThrow(TABLE, null, dataJobContentValues)
            return get(dataJob.id)
        } catch (sqlException: SQLException) {
            Result.Error(DataError.SaveError(sqlException))
        }
    }

    override fun delete(id: String) = delete("id", id)

    /**
     * Deletes every row, because no where clause is passed.
     */
    override fun deleteAll() = deleteAllRecords()

    override fun map(cursor: Cursor): DataJob = mapper.map(cursor)

    private fun getDataJobContentValues(dataJob: DataJob) =
        ContentValues().apply {
            put("id", dataJob.id)
            put("protocol_version", dataJob.protocolVersion)
            put("data", dataJob.data)
            put("visit_id", dataJob.visitId)
            // Only the time value of startTime is stored, in start_time.
            put("start_time", dataJob.startTime.time)
        }

    companion object {
        const val TABLE = "datajob"
    }
}
