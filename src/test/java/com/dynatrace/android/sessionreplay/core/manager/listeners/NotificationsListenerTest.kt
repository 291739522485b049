/*
 * Wires a real NotificationsListener to a lifecycle state machine and a ConfigurationHandlerImpl,
 * and replaces only the executor and the task manager. The executor runs blocks at once on the
 * test application, and the task manager collects tasks instead of running them. Every test first
 * calls start to report the agent start, then sends session notifications. It then checks the
 * lifecycle state, the visit id in TrackingState, and the types of the queued tasks in the order
 * they were enqueued.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.agent.AgentStateListener
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ReplayConfiguration
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.manager.ConfigurationHandlerImpl
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.manager.DeviceResolutionProviderImpl
import com.dynatrace.android.sessionreplay.core.manager.SessionStateCalculatorImpl
import com.dynatrace.android.sessionreplay.core.manager.SrParamCalculatorImpl
import com.dynatrace.android.sessionreplay.core.manager.StopCleanConfig
import com.dynatrace.android.sessionreplay.core.manager.lifecycleStateMachine
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulatorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The agent's session notifications through the listener, the lifecycle and the configuration handler. */
@RunWith(RobolectricTestRunner::class)
class NotificationsListenerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val tasks = mutableListOf<Task>()
    /**
     * Collects every StopCleanConfig the lifecycle passes to its onStop callback.
     */
    private val stops = mutableListOf<StopCleanConfig>()
    private val trackingState = TrackingState()
    /**
     * Only onStop is registered; the tests observe start and record through the state queries
     * alone.
     */
    private val lifecycle = lifecycleStateMachine { onStop { stops.add(it) } }
    private val executor = object : ContextExecutor {
        // Blocks run at once on the calling thread, so tasks and tracking state can be checked
        // right after each notification returns.
        override fun execute(block: (Context) -> Unit) = block(app)
        override fun executeWithCoroutine(block: (Context, CoroutineScope) -> Unit) = block(app, MainScope())
    }
    private val listener = NotificationsListener(
        lifecycle,
        ConfigurationHandlerImpl(
            executor, trackingState, object : TaskManager {
                override fun enqueueTask(context: Context, task: Task) { tasks.add(task) }
            },
            DeviceResolutionProviderImpl(), SessionStateConfiguration.Builder(DiceSimulatorImpl()),
            SessionStateCalculatorImpl(), SrParamCalculatorImpl()
        )
    )
    private val server = ServerConfiguration(4, 150, ReplayConfiguration(false, false, false, 0, 1, 0))
    /**
     * An SR parameter listener that ignores what it gets; the tests check only tasks, state and
     * stops.
     */
    private val noSr = AgentStateListener.SrParameterListener { _, _ -> }

    /**
     * The visit id is built from these numbers: 7 and session id 1 give "7_1", and a sequence
     * number of 2 adds "-2". The crashReplay flag in the privacy settings is the opt-in the tests
     * switch on and off.
     */
    private fun rumSession(sessionId: Int, sequence: Int?, crashReplay: Boolean) =
        Session(7L, sessionId, sequence, PrivacyRules(PrivacyRules.PrivacySettings(true, crashReplay, null)))

    /**
     * Reports the agent start with the privacy rules of an opted-in session. Every test calls this
     * first, so the lifecycle is started before any session notification arrives.
     */
    private fun start() = listener.onAgentStarted(
        app, DynatraceConfigurationBuilder("app", "").buildConfiguration(), server, rumSession(1, null, true).privacyRules
    )

    @Test
    fun newSessionRecordsAndStoresTheVisit() {
        start()
        listener.onNewSessionStarted(server, rumSession(1, null, true), 4, noSr)

        assertTrue(lifecycle.isRecording())
        // With no sequence number the visit id is just the two numbers joined by an underscore.
        assertEquals("7_1", trackingState.currentVisitId)
        // A new session first resets the emergency stop status, then starts the new-session flow,
        // then saves the server id.
        assertEquals(
            listOf(TaskType.RESET_EMERGENCY_STOP_STATUS, TaskType.FLOW_NEW_SESSION, TaskType.SAVE_SERVER_ID),
            tasks.map { it.type }
        )
    }

    @Test
    fun changedSequenceNumberOnlyRenamesTheVisit() {
        start()
        listener.onNewSessionStarted(server, rumSession(1, null, true), 4, noSr)
        // The tasks of the first session are cleared so that only those of the next notification
        // are checked.
        tasks.clear()

        // The same session id with sequence number 2 starts no new-session flow. It only updates
        // the visit id and saves the server id again.
        listener.onNewSessionStarted(server, rumSession(1, 2, true), 4, noSr)

        assertEquals(listOf(TaskType.UPDATE_VISIT_ID, TaskType.SAVE_SERVER_ID), tasks.map { it.type })
        assertEquals("7_1-2", trackingState.currentVisitId)
    }

    @Test
    fun sessionWithoutOptInIsNotRecorded() {
        start()
        // Without crash replay opt-in, the session does not record, no visit id is set and no task
        // is queued.
        listener.onNewSessionStarted(server, rumSession(1, null, false), 4, noSr)

        assertFalse(lifecycle.isRecording())
        assertEquals(null, trackingState.currentVisitId)
        assertTrue(tasks.isEmpty())
    }

    @Test
    fun statusChangeWithCaptureOffStopsAndCleansTheCurrentVisit() {
        start()
        listener.onNewSessionStarted(server, rumSession(1, null, true), 4, noSr)

        // The status change stops the lifecycle with StopCleanConfig.CURRENT, which stops captures
        // from the onStop callback.
        listener.onSessionStatusChanged(rumSession(1, null, true), server, noSr)

        assertTrue(lifecycle.isStopped())
        assertEquals(listOf(StopCleanConfig.CURRENT), stops)
    }
}
