/*
 * Drives SessionReplayManager only through the public agent calls, in the order the code needs:
 * the replay process is started before Dynatrace.startup, and recording only begins once crash
 * replay is opted in. After each step it checks the shared lifecycle handler, the injected task
 * executor and the tracking observer.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.agent.Dynatrace
import com.dynatrace.android.agent.conf.DynatraceConfigurationBuilder
import com.dynatrace.android.agent.conf.UserPrivacyOptions
import com.dynatrace.android.internal.api.InstrumentorApi
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection
import com.dynatrace.android.sessionreplay.tracking.Injection
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** App's call to startReplayProcess, then the agent's start and the user's opt-in, drive the manager. */
@RunWith(RobolectricTestRunner::class)
class SessionReplayManagerTest {
    /** The agent stand-in keeps its listener for the process: later tests start without it. */
    @After
    fun tearDown() = Dynatrace.registerAgentStateListener(null, null)

    @Test
    fun agentStartAndOptInStartRecordingAndStopEndsIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Privacy options built with no settings are applied before the start, so the agent comes
        // up without crash replay, as the isRecording check after startup shows.
        Dynatrace.applyUserPrivacyOptions(UserPrivacyOptions.Builder().build()) // the container's tests opt in
        InstrumentorApi.startReplayProcess(app)
        // The handler is read once after startReplayProcess, and this same object is queried for
        // the rest of the test.
        val lifecycle = SessionReplayManager.lifecycleHandler

        // Starting the agent starts the lifecycle and sets up the task executor, but without the
        // opt-in it does not record.
        Dynatrace.startup(null, DynatraceConfigurationBuilder("app", "").buildConfiguration())
        assertTrue(lifecycle.isStarted())
        assertFalse(lifecycle.isRecording())
        assertNotNull(AgentInjection.get().taskExecutor)

        // Opting in to crash replay moves the lifecycle to recording and puts a tracking observer
        // into Injection.observerHolder.
        Dynatrace.applyUserPrivacyOptions(UserPrivacyOptions.Builder().withCrashReplayOptedIn(true).build())
        assertTrue(lifecycle.isRecording())
        assertNotNull(Injection.observerHolder.observer)

        // Stopping the lifecycle also clears that observer.
        lifecycle.stop(true)
        assertTrue(lifecycle.isStopped())
        assertNull(Injection.observerHolder.observer)
    }
}
