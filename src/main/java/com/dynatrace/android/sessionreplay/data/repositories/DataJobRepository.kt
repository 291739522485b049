/*
 * Passes listing and deletion of stored data jobs straight to the DataJobDAO, adding no logic of
 * its own.
 */
package com.dynatrace.android.sessionreplay.data.repositories

import com.dynatrace.android.sessionreplay.data.daos.DataJobDAO
import com.dynatrace.android.sessionreplay.model.DataJob

/** The stored beacons waiting to be sent. */
internal class DataJobRepository(private val dataJobDAO: DataJobDAO) {
    fun getAll(): List<DataJob> = dataJobDAO.getAll()

    fun delete(id: String) = dataJobDAO.delete(id)

    fun deleteAll() = dataJobDAO.deleteAll()
}
