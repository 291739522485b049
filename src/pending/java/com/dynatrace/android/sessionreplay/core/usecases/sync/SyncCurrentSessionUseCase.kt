/*
 * Sends the current session's pending events as beacons, but only when the stored session is in
 * the FULL state. It builds a session chunk and moves the session's last consumed event time to
 * the chunk's end time. If the session is then found expired, a retention-time reason beacon is
 * sent and the session is cleaned instead. Otherwise the chunk's beacons are sent one at a time
 * through a recursive chain of onSendBeaconSuccess and handleDataBeacons, which marks the session
 * partially sent after each success. When the chain ends, screenshot jobs are stored for the chunk
 * and its events are deleted, and beacons left unsent after a later failure are kept as data jobs.
 */
package com.dynatrace.android.sessionreplay.core.usecases.sync

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandler
import com.dynatrace.android.sessionreplay.core.usecases.UseCaseNoResult
import com.dynatrace.android.sessionreplay.core.usecases.beacon.BuildDataBeaconsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.beacon.SendBeaconUseCase
import com.dynatrace.android.sessionreplay.core.usecases.datajob.SaveDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.screenshotjob.StoreScreenshotJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CheckSessionExpiredUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionPartiallySentUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionLastEventTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sessionchunk.CreateSessionChunkUseCase
import com.dynatrace.android.sessionreplay.model.DataJob
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.ScreenshotJob
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionChunk
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag

import java.util.ArrayList
import java.util.Date

internal class SyncCurrentSessionUseCase(
    private val getSessionUseCase: GetSessionUseCase,
    private val updateSessionLastEventTimeUseCase: UpdateSessionLastEventTimeUseCase,
    private val checkSessionExpiredUseCase: CheckSessionExpiredUseCase,
    private val setSessionPartiallySentUseCase: SetSessionPartiallySentUseCase,
    private val buildDataBeaconsUseCase: BuildDataBeaconsUseCase,
    private val createSessionChunkUseCase: CreateSessionChunkUseCase,
    private val sendBeaconUseCase: SendBeaconUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val storeScreenshotJobUseCase: StoreScreenshotJobUseCase,
    private val saveDataJobUseCase: SaveDataJobUseCase,
    private val syncSessionScreenshotJobsUseCase: SyncSessionScreenshotJobsUseCase,
    private val sessionErrorHandler: SessionErrorHandler,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val sendReasonBeaconUseCase: SendReasonBeaconUseCase
) : UseCaseNoResult<String> {

    /**
     * Any state other than FULL, and any lookup error, is only logged; nothing is sent or cleaned.
     */
    override fun start(visitId: String) {
        when (val result = getSessionUseCase.start(visitId)) {
            is Result.Success -> {
                if (result.data.sessionState == SessionState.FULL) {
                    onGetSession(result.data)
                } else {
                    DTLogger.info("Current session is not full, ignoring current sync")
                }
            }
            is Result.Error -> DTLogger.error("Error getting current session $visitId: ${result.error}")
        }
    }

    private fun onGetSession(session: Session) {
        // A null chunk still runs the expiry check on the unchanged session, so an expired session
        // with no new events is still cleaned.
        createSessionChunkUseCase.start(session)?.let { sessionChunk ->
            updateSessionLastEventTimeUseCase.start(
                UpdateSessionLastEventTimeUseCase.Params(
                    visitId = sessionChunk.visitId,
                    lastEventConsumedTimeMillis = sessionChunk.endTime
                )
            )

            // The expiry check must see the chunk's end time as the last consumed event, matching
            // the value just stored, rather than the older value on the loaded session.
            val sessionUpdated = session.copy(lastEventConsumedTimeMillis = sessionChunk.endTime)
            checkExpired(sessionUpdated) {
                onNotExpiredSession(sessionChunk)
            }
        } ?: checkExpired(session)
    }

    private fun checkExpired(session: Session, onNotExpired: () -> Unit = {}) {
        // Comparing with true treats a null result as not expired.
        if (checkSessionExpiredUseCase.start(session) == true) {
            sendReasonBeaconUseCase.start(
                SendReasonBeaconUseCase.Params(
                    session.visitId,
                    ReasonTag.REASON_RETENTION_TIME
                )
            )
            // Because onNotExpired is skipped on this branch, the chunk is never built into
            // beacons.
            cleanSessionUseCase.start(session.visitId)
        } else {
            onNotExpired()
        }
    }

    private fun onNotExpiredSession(sessionChunk: SessionChunk) {
        when (val result = buildDataBeaconsUseCase.start(
            BuildDataBeaconsUseCase.Params(sessionChunk)
        )) {
            is Result.Success ->
                if (result.data.isNotEmpty())
                    // An empty list is only logged, so finishSyncSession is not reached and the
                    // chunk's events stay stored.
                    sendDataBeaconsFromSession(result.data, sessionChunk)
                else
                    DTLogger.info("Serialized beacons are empty for sessionChunk ${sessionChunk.visitId}")

            is Result.Error -> DTLogger.error("Error building beacon for sessionChunk ${sessionChunk.visitId}: ${result.error}")
        }
    }

    /**
     * Sends only the first beacon. On error the handler's result is discarded and, unlike a
     * failure later in the chain, no events are deleted and no data jobs are saved.
     */
    private fun sendDataBeaconsFromSession(dataBeaconList: List<ByteArray>, sessionChunk: SessionChunk) {
        when (val result = sendBeaconUseCase.start(
            SendBeaconUseCase.Params(
                visitId = sessionChunk.visitId,
                beaconBytes = dataBeaconList.first()
            )
        )) {
            is Result.Success -> onSendBeaconSuccess(dataBeaconList, sessionChunk)
            is Result.Error -> sessionErrorHandler.handleBeaconError(
                "Sending data beacon from session with visitId ${sessionChunk.visitId}",
                result.error
            )
        }
    }

    private fun onSendBeaconSuccess(
        dataBeaconList: List<ByteArray>,
        sessionChunk: SessionChunk
    ) {
        // Runs after every successful send in the chain, not just the first.
        setSessionPartiallySentUseCase.start(sessionChunk.visitId)
        // Example: for beacons [A, B, C], A succeeds and handleDataBeacons gets [B, C]. B succeeds
        // and it gets [C]. When C succeeds the size is 1, so the sync finishes with screenshot
        // syncing on. Each beacon adds one level of recursion.
        if (dataBeaconList.size > 1) {
            // ByteArray equality is by reference, so remove drops exactly the head element that
            // was just sent.
            handleDataBeacons(
                dataBeaconList.toMutableList().apply { remove(dataBeaconList.first()) },
                sessionChunk
            )
        } else {
            finishSyncSession(sessionChunk, true)
        }
    }

    private fun handleDataBeacons(
        dataBeaconList: List<ByteArray>,
        sessionChunk: SessionChunk
    ) {
        when (val result = sendBeaconUseCase.start(
            SendBeaconUseCase.Params(
                visitId = sessionChunk.visitId,
                beaconBytes = dataBeaconList.first()
            )
        )) {
            is Result.Success -> onSendBeaconSuccess(dataBeaconList, sessionChunk)
            is Result.Error -> {
                // On a failure after at least one success, the chunk is still finished without
                // syncing screenshot jobs, so its events are deleted. The failed beacon and every
                // beacon after it are then saved as data jobs for later resending.
                finishSyncSession(sessionChunk, false)
                sessionErrorHandler.handleBeaconError(
                    "Sending data beacon from session with visitId ${sessionChunk.visitId}",
                    result.error
                )
                onSendDataBeaconError(dataBeaconList, sessionChunk)
            }
        }
    }

    private fun finishSyncSession(
        sessionChunk: SessionChunk,
        syncScreenshotJobs: Boolean,
    ) {
        handleSessionScreenshots(sessionChunk, syncScreenshotJobs)
        // The events are copied into a new ArrayList before being handed to the delete use case.
        deleteEventsUseCase.start(ArrayList(sessionChunk.events))
    }

    private fun handleSessionScreenshots(
        sessionChunk: SessionChunk,
        syncScreenshotJobs: Boolean
    ) {
        // A screenshot job is stored for each screenshot whether or not every beacon was sent;
        // only the upload of those jobs depends on the flag.
        sessionChunk.screenshots.forEach {
            createScreenshotJob(sessionChunk.visitId, sessionChunk.visitorId, it)
        }
        if (syncScreenshotJobs) {
            syncSessionScreenshotJobsUseCase.start(sessionChunk.visitId)
        }
    }

    private fun onSendDataBeaconError(
        dataBeaconList: List<ByteArray>,
        sessionChunk: SessionChunk
    ) {
        // Each job starts with an error count of 1 and takes the chunk's start time as its beacon
        // timestamp. A save failure is logged and the loop continues with the next beacon.
        dataBeaconList.forEach { dataBeacon ->
            when (val result = saveDataJobUseCase.start(
                SaveDataJobUseCase.SaveDataJobParams(
                    DataJob(
                        errorCount = 1,
                        data = dataBeacon,
                        visitId = sessionChunk.visitId,
                        beaconTimestamp = Date(sessionChunk.startTime)
                    )
                )
            )) {
                is Result.Error -> DTLogger.error("Error saving data job for beacon ${sessionChunk.visitId}: ${result.error}")
                else -> {}
            }
        }
    }

    private fun createScreenshotJob(
        visitId: String,
        visitorId: String,
        screenshot: SessionChunk.ScreenshotInfo
    ) {
        // A storage failure is only logged, so one failed screenshot does not stop jobs for the
        // others.
        when (val result = storeScreenshotJobUseCase.start(
            ScreenshotJob(
                visitId = visitId,
                visitorId = visitorId,
                md5 = screenshot.md5,
                timestamp = screenshot.timestamp
            )
        )) {
            is Result.Error -> DTLogger.error(
                "Error storing screenshot job for screenshot ${screenshot.md5}: ${result.error}"
            )
            else -> {}
        }
    }
}
