package com.dynatrace.android.sessionreplay.core.scheduler

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.manager.ContextExecutor
import com.dynatrace.android.sessionreplay.core.manager.CrashHandlerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionTasksTest {
    private val scope = TestScope()
    private val tasks = mutableListOf<Task>()
    private val taskManager = object : TaskManager {
        override fun enqueueTask(context: Context, task: Task) { tasks += task }
    }
    private val executor = object : ContextExecutor {
        val context: Context = ApplicationProvider.getApplicationContext()
        override fun execute(block: (Context) -> Unit) = block(context)
        override fun executeWithCoroutine(block: (Context, CoroutineScope) -> Unit) = block(context, scope)
    }
    private val trackingState = TrackingState().apply { currentVisitId = "visit-1" }

    @Test
    fun syncTaskIsEnqueuedEveryIntervalOnceUntilStopped() {
        val scheduler = SyncSchedulerCoroutines(executor, taskManager, trackingState)
        scheduler.start()
        scheduler.start()
        scope.advanceTimeBy(TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND - 1)
        scope.runCurrent()
        assertEquals(0, tasks.size)

        scope.advanceTimeBy(TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND + 1)
        scope.runCurrent()
        scheduler.stop()
        scope.advanceTimeBy(10 * TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND)

        assertEquals(listOf(TaskType.FLOW_SCHEDULER to "visit-1"), tasks.map { it.type to it.params }.distinct())
        assertEquals(2, tasks.size)
    }

    @Test
    fun aStartRightAfterAStopKeepsSyncing() {
        val scheduler = SyncSchedulerCoroutines(executor, taskManager, trackingState)
        scheduler.start()
        scope.runCurrent()

        scheduler.stop()
        scheduler.start()
        scope.advanceTimeBy(TIME_INTERVAL_SECONDS * MILLIS_IN_SECOND + 1)

        assertEquals(listOf(TaskType.FLOW_SCHEDULER), tasks.map { it.type })
    }

    @Test
    fun crashIsQueuedForTheCurrentVisitOnly() {
        val handler = CrashHandlerImpl(executor, trackingState, taskManager)
        handler.crash()
        trackingState.currentVisitId = null
        handler.crash()

        assertEquals(listOf(TaskType.FLOW_CRASH to "visit-1"), tasks.map { it.type to it.params })
    }
}
