/*
 * Routes a Task to the use case that matches its type. Flow and business tasks go to the complex
 * use case factory. Data access tasks go to the data access factory. Each use case is started with
 * the task's raw params. The executor holds no state of its own, and the params are passed on
 * unchecked, so a params value of the wrong type is not caught here.
 */
package com.dynatrace.android.sessionreplay.core.executor

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.injection.ComplexUseCaseFactory
import com.dynatrace.android.sessionreplay.core.injection.DataAccessUseCaseFactory
import com.dynatrace.android.sessionreplay.core.usecases.UseCase
import com.dynatrace.android.sessionreplay.core.utils.exhaustive

import java.io.Serializable

internal class TaskExecutorImpl(
    private val dataAccessUseCaseFactory: DataAccessUseCaseFactory,
    private val complexUseCaseFactory: ComplexUseCaseFactory
) : TaskExecutor {

    override fun execute(task: Task) {
        DTLogger.info("Executing task: $task")
        // task.type rebuilds the enum from the stored name with valueOf, so a name that matches no
        // constant throws IllegalArgumentException here. Calling exhaustive on the result makes
        // the when an expression, and Kotlin then requires a branch for every TaskType.
        when (task.type) {
            // Flows
            TaskType.FLOW_NEW_SESSION -> complexUseCaseFactory.newSessionFlow.startWithParams(task.params)
            TaskType.FLOW_SCHEDULER -> complexUseCaseFactory.schedulerFlow.startWithParams(task.params)
            TaskType.FLOW_CRASH -> complexUseCaseFactory.crashFlow.startWithParams(task.params)
            TaskType.FLOW_STOP -> complexUseCaseFactory.stopFlow.startWithParams(task.params)
            TaskType.FLOW_APP_BACKGROUNDED -> complexUseCaseFactory.appBackgroundedFlow.startWithParams(task.params)

            // Data Access Use Cases
            TaskType.SAVE_LOG -> dataAccessUseCaseFactory.saveLogUseCase.startWithParams(task.params)
            TaskType.UPDATE_SESSION_STATE -> dataAccessUseCaseFactory.updateSessionStateUseCase.startWithParams(task.params)
            TaskType.UPDATE_VISIT_ID -> dataAccessUseCaseFactory.updateSessionVisitIdUseCase.startWithParams(task.params)
            TaskType.SAVE_SERVER_CONFIG -> dataAccessUseCaseFactory.saveServerConfigurationUseCase.startWithParams(task.params)
            TaskType.SAVE_AGENT_CONFIG -> dataAccessUseCaseFactory.saveAgentConfigurationUseCase.startWithParams(task.params)
            TaskType.SAVE_TRANSMISSION_MODE -> dataAccessUseCaseFactory.saveTransmissionModeUseCase.startWithParams(task.params)
            TaskType.SAVE_SERVER_ID -> dataAccessUseCaseFactory.saveServerIdUseCase.startWithParams(task.params)

            // Business Use Cases
            TaskType.TRACK_RAGE_TAP -> complexUseCaseFactory.trackRageTapUseCase.startWithParams(task.params)
            TaskType.TRACK_EVENT -> complexUseCaseFactory.trackEventUseCase.startWithParams(task.params)
            // This type has no use case. Returning here still counts as a branch.
            // SecondaryProcessService handles this type itself and never passes it to execute.
            TaskType.RESET_EMERGENCY_STOP_STATUS -> return
        }.exhaustive
    }

    /**
     * Erases the use case's type arguments so that one helper can start any of them. The cast is
     * unchecked, so a params value of the wrong type is not rejected at this point.
     */
    private fun UseCase<*, *>.startWithParams(params: Serializable?) {
        @Suppress("UNCHECKED_CAST")
        (this as UseCase<Serializable?, Any>).start(params)
    }
}
