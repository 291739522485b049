/*
 * Checks the lifecycle state machine through the callbacks set on its builder, each of which
 * appends a line to one shared list. The list shows which transitions really fired and in what
 * order, while isStarted, isStopped and isRecording show the resulting state.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.app.Application
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LifecycleStateMachineTest {
    private val calls = mutableListOf<String>()
    /**
     * onStop receives the StopCleanConfig it was stopped with, so a stop shows up in the log by
     * that value's name, for example "stop CURRENT".
     */
    private val machine = LifecycleStateMachine.builder()
        .onStart { _, config -> calls += "start ${config.appId}" }
        .onRecord { calls += "record" }
        .onStop { calls += "stop $it" }
        .build()
    /**
     * The appId "app" is what onStart logs as "start app".
     */
    private val config = ConfigurationWrapper("app", "https://beacon", false, true, false, false, true)
    private val application: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startsOnceStopsOnlyWhileRecordingAndRecordsAgainAfterStop() {
        // Before any start, stop and record fire no callback and leave the machine not started.
        machine.stop(StopCleanConfig.ALL)
        machine.record()
        assertFalse(machine.isStarted())

        machine.start(application, config)
        // The second start is ignored, so the log holds a single "start app".
        machine.start(application, config)
        // A stop while started but not recording is ignored: no "stop" entry is logged, isStarted
        // stays true and isStopped stays false.
        machine.stop(StopCleanConfig.ALL)
        assertTrue(machine.isStarted())
        assertFalse(machine.isStopped())

        machine.record()
        machine.stop(StopCleanConfig.CURRENT)
        assertTrue(machine.isStopped())
        // After a stop, record is accepted again and adds the last "record" entry.
        machine.record()

        assertTrue(machine.isRecording())
        assertEquals(listOf("start app", "record", "stop CURRENT", "record"), calls)
    }
}
