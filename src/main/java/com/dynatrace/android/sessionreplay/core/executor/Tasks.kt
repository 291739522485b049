/*
 * Builders that wrap each kind of work in a Task, made of a TaskType and a payload, in the form
 * TaskManager.enqueueTask queues. Flow tasks carry a visit id or a Session. Most other tasks carry
 * their use case's Params object, so each type is tied to the payload the executor expects for it.
 * Tasks with nothing to pass carry null, and only their type tells the executor what to run.
 */
package com.dynatrace.android.sessionreplay.core.executor

import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackEventUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.flow.StopFlowUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Session

/** The crash flow of a visit. */
internal fun crashFlowTask(visitId: String) = Task(TaskType.FLOW_CRASH, visitId)

/** The periodic sync flow; the visit is null when none is recording. */
internal fun schedulerFlowTask(visitId: String?) = Task(TaskType.FLOW_SCHEDULER, visitId)

/** Stores a session that has just started. */
internal fun newSessionFlowTask(session: Session) = Task(TaskType.FLOW_NEW_SESSION, session)

/** Closes the visit; its stored data is deleted when asked. */
internal fun stopFlowTask(visitId: String, shouldDeleteSessions: Boolean) =
    Task(TaskType.FLOW_STOP, StopFlowUseCase.Params(visitId, shouldDeleteSessions))

/**
 * The payload is null. ComplexUseCaseFactory runs this flow with the same object as the scheduler
 * flow, which needs no visit here.
 */
internal fun appBackgroundedFlowTask() = Task(TaskType.FLOW_APP_BACKGROUNDED, null)

/**
 * No payload: the task type alone selects the work.
 */
internal fun resetEmergencyStopStatusTask() = Task(TaskType.RESET_EMERGENCY_STOP_STATUS, null)

/**
 * The params go to TrackEventUseCase, which ComplexUseCaseFactory builds over the event store.
 */
internal fun trackEventTask(params: TrackEventUseCase.Params) = Task(TaskType.TRACK_EVENT, params)

/**
 * The params go to TrackRageTapUseCase, which is built without any store.
 */
internal fun trackRageTap(params: TrackRageTapUseCase.Params) = Task(TaskType.TRACK_RAGE_TAP, params)

/**
 * The params go to SaveLogUseCase, which DataAccessUseCaseFactory builds over the log store.
 */
internal fun saveLogTask(params: SaveLogUseCase.Params) = Task(TaskType.SAVE_LOG, params)

/**
 * This task and the three after it feed use cases that DataAccessUseCaseFactory builds over the
 * configuration controller.
 */
internal fun saveAgentConfigTask(params: SaveAgentConfigurationUseCase.Params) = Task(TaskType.SAVE_AGENT_CONFIG, params)

internal fun saveServerConfigTask(params: SaveServerConfigurationUseCase.Params) = Task(TaskType.SAVE_SERVER_CONFIG, params)

internal fun saveServerIdTask(params: SaveServerIdUseCase.Params) = Task(TaskType.SAVE_SERVER_ID, params)

internal fun saveTransmissionModeTask(params: SaveTransmissionModeUseCase.Params) =
    Task(TaskType.SAVE_TRANSMISSION_MODE, params)

/**
 * Like updateVisitIdTask, this feeds a use case built over the session repository.
 */
internal fun updateSessionStateTask(params: UpdateSessionStateUseCase.Params) = Task(TaskType.UPDATE_SESSION_STATE, params)

internal fun updateVisitIdTask(params: UpdateSessionVisitIdUseCase.Params) = Task(TaskType.UPDATE_VISIT_ID, params)
