/*
 * Sends the bytes of one stored DataJob as a beacon for its visit id. On success it deletes the
 * job by id and returns SUCCESS. On error the job is kept, and the BeaconResult from
 * sessionErrorHandler is returned, so the handler decides how the caller proceeds.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.model.BeaconResult
import com.dynatrace.android.sessionreplay.core.usecases.datajob.DeleteDataJobUseCase
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result

internal class SyncDataJobUseCase(
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteDataJobUseCase: DeleteDataJobUseCase,
    private val sessionErrorHandler: SessionErrorHandler
) : UseCase<SyncDataJobUseCase.Params, BeaconResult> {

    override fun start(params: Params): BeaconResult {
        DTLogger.sync("Syncing data job for visit id: ${params.dataJob.visitId}")
        return when (val result = sendBeaconUseCase.start(
            SendBeaconUseCase.Params(
                visitId = params.dataJob.visitId,
                beaconBytes = params.dataJob.data
            )
        )) {
            is Result.Success -> {
                // The job is deleted only after a successful send, so a failed job stays stored
                // for a later sync.
                deleteDataJob(params.dataJob.id)
                BeaconResult.SUCCESS
            }
            is Result.Error -> sessionErrorHandler.handleBeaconError(
                "Sending data job with id ${params.dataJob.id}",
                result.error
            )
        }
    }

    private fun deleteDataJob(id: String) {
        deleteDataJobUseCase.start(DeleteDataJobUseCase.DeleteDataJobParams(id))
    }

    internal data class Params(val dataJob: DataJob) : UseCase.Params()
}
