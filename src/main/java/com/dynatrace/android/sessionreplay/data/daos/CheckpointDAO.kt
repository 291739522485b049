/*
 * Declares storage of checkpoints linked to an event id; reads and creation report failures as
 * DataError results, while delete returns nothing.
 */
package com.dynatrace.android.sessionreplay.data.daos

import com.dynatrace.android.sessionreplay.model.Checkpoint
import com.dynatrace.android.sessionreplay.model.DataError
import com.dynatrace.android.sessionreplay.model.Result

interface CheckpointDAO {
    fun get(id: Long): Result<Checkpoint, DataError>

    fun getByEventId(eventId: String): Result<List<Checkpoint>, DataError>

    fun create(checkpoint: Checkpoint, eventId: String): Result<Checkpoint, DataError>

    fun delete(id: Long)
}
