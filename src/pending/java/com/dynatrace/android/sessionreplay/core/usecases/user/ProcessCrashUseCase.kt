/*
 * Handles a session after a crash. Sessions passing hasToReportCrash get sync jobs created, their
 * screenshot count logged, their events deleted and the session marked crashed; other sessions are
 * only cleaned. If the session cannot be loaded, nothing is done. processCrash keeps a fixed
 * order: optional purge, event read, sync-job creation, count log, end-time refresh, event
 * deletion, then the crash mark.
 */
package com.dynatrace.android.sessionreplay.core.usecases.user

import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.DeleteEventsUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.GetAllEventsByVisitIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.purge.PurgeSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.CleanSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.GetSessionUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.LogSessionScreenshotCountUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.RefreshSessionEndTimeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionCrashedUseCase
import com.dynatrace.android.sessionreplay.core.usecases.syncjob.CreateSyncJobsUseCase
import com.dynatrace.android.sessionreplay.model.Result
import com.dynatrace.android.sessionreplay.model.Session

internal class ProcessCrashUseCase(
    private val purgeSessionUseCase: PurgeSessionUseCase,
    private val createSyncJobsUseCase: CreateSyncJobsUseCase,
    private val getSessionUseCase: GetSessionUseCase,
    private val cleanSessionUseCase: CleanSessionUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val setSessionCrashedUseCase: SetSessionCrashedUseCase,
    private val refreshSessionEndTimeUseCase: RefreshSessionEndTimeUseCase,
    private val getAllEventsByVisitIdUseCase: GetAllEventsByVisitIdUseCase,
    private val logSessionScreenshotCountUseCase: LogSessionScreenshotCountUseCase
) : UseCase<String, Unit> {

    override fun start(visitId: String) {
        val getResult = getSessionUseCase.start(visitId)
        if (getResult is Result.Success) {
            with(getResult.data) {
                // with(getResult.data) makes the session the receiver, so both hasToReportCrash
                // and this refer to it.
                if (hasToReportCrash()) {
                    processCrash(this)
                } else {
                    cleanSessionUseCase.start(visitId)
                }
            }
        }
    }

    private fun processCrash(session: Session) {
        val visitId = session.visitId
        // Only trim-crash sessions are purged, and the purge runs before the event list below is
        // read.
        if (session.isTrimCrash) {
            purgeSessionUseCase.start(visitId)
        }

        // Events are read before sync jobs are created, and this same list is deleted later, so
        // events stored after this read are not deleted here.
        val events = getAllEventsByVisitIdUseCase.start(visitId)
        val createResult = createSyncJobsUseCase.start(visitId)

        // A failed job creation is logged as zero screenshots.
        val screenshotCount = if (createResult is Result.Success) {
            createResult.data.screenshotJobCount
        } else {
            0
        }

        logSessionScreenshotCountUseCase.start(
            LogSessionScreenshotCountUseCase.Params(
                visitId,
                events,
                screenshotCount
            )
        )

        refreshSessionEndTimeUseCase.start(session)

        // Copied into an ArrayList; deletion comes after the count log and the end-time refresh,
        // and before the session is marked crashed.
        deleteEventsUseCase.start(ArrayList(events))

        setSessionCrashedUseCase.start(session.visitId)

    }
}
