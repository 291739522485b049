/*
 * Declares storage of data jobs keyed by string id; single reads and creation return Results,
 * while visit lookups and listing return plain lists.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

interface DataJobDAO {
    fun get(id: String): Result<DataJob, DataError>

    fun getByVisitId(visitId: String): List<DataJob>

    fun getAll(): List<DataJob>

    fun create(dataJob: DataJob): Result<DataJob, DataError>

    fun delete(id: String)

    fun deleteAll()
}
