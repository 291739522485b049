/*
 * Builds the flow use cases once, from the store-level use cases and the services it is given.
 * Pieces are shared: one error handler serves the sync job, and the same flow object backs both
 * the scheduler and the app-backgrounded flows. The new-session, crash and stop flows all use the
 * one session repository from dataAccessUseCaseFactory.
 */
package com.dynatrace.android.sessionreplay.core.injection

import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.connection.NetworkStatusProvider
import com.dynatrace.android.sessionreplay.core.executor.services.NewSessionStopHandler
import com.dynatrace.android.sessionreplay.core.executor.services.SessionStopHandler
import com.dynatrace.android.sessionreplay.core.manager.RetryManager
import com.dynatrace.android.sessionreplay.core.manager.SessionErrorHandlerImpl
import com.dynatrace.android.sessionreplay.core.manager.SessionStopper
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.NewSessionFlowUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.StopFlowUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.SetSessionCrashedUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncDataJobUseCase
import com.dynatrace.android.sessionreplay.core.usecases.sync.SyncStoredDataJobsUseCase
import com.dynatrace.android.sessionreplay.core.utils.TimeProvider

/**
 * The flows that the task executor runs. The new-session, stop and crash flows store what they
 * change about the visit; the scheduler and app-backgrounded flows send the stored beacons.
 */
internal class ComplexUseCaseFactory(
    dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    val serializationUseCaseFactory: SerializationUseCaseFactory,
    val configurationController: ConfigurationController,
    val networkStatusProvider: NetworkStatusProvider,
    sessionStopHandler: SessionStopHandler,
    newSessionStopHandler: NewSessionStopHandler,
    retryManager: RetryManager,
    val timeProvider: TimeProvider,
) {
    /**
     * Declared before schedulerFlow because property initializers run in declaration order, and
     * schedulerFlow passes this value on. Placed after it, it would still be null when
     * schedulerFlow is built. It combines a SessionStopper with the retry manager. The stopper
     * gets both stop handlers and the use case that clears the data job and screenshot job stores.
     */
    private val sessionErrorHandler = SessionErrorHandlerImpl(
        SessionStopper(sessionStopHandler, newSessionStopHandler, dataAccessUseCaseFactory.deleteAllSyncDataUseCase),
        retryManager
    )

    /**
     * Built over the session repository only.
     */
    val newSessionFlow = NewSessionFlowUseCase(dataAccessUseCaseFactory.sessionRepository)
    /**
     * Built from the data job store and a SyncDataJobUseCase. That use case is made of the
     * send-beacon use case, the single-job delete and the error handler above.
     */
    val schedulerFlow = SyncStoredDataJobsUseCase(
        dataAccessUseCaseFactory.dataJobRepository,
        SyncDataJobUseCase(dataAccessUseCaseFactory.sendBeaconUseCase, dataAccessUseCaseFactory.deleteDataJobUseCase, sessionErrorHandler)
    )
    /**
     * Shares the session repository with the new-session and stop flows.
     */
    val crashFlow = SetSessionCrashedUseCase(dataAccessUseCaseFactory.sessionRepository)
    val stopFlow = StopFlowUseCase(dataAccessUseCaseFactory.sessionRepository)
    /**
     * The same instance as schedulerFlow, so an app-backgrounded task runs exactly the scheduler's
     * sync, and any change to one applies to both.
     */
    val appBackgroundedFlow = schedulerFlow
    /**
     * Takes no store, unlike trackEventUseCase, which is built over the event repository.
     */
    val trackRageTapUseCase = TrackRageTapUseCase()
    val trackEventUseCase = TrackEventUseCase(dataAccessUseCaseFactory.eventRepository)
}
