/*
 * Queues tasks in the main process and hands them to a service in a separate process through
 * Android Messengers, keeping each task until that service reports it finished.
 * forwardTaskToSecondary records a PendingTask with a rising id and sends it at once if a
 * messenger is already connected. Otherwise onServiceConnected, reached after
 * bindWithSecondaryProcess, sends every unsent task. Replies arrive on a main-looper handler that
 * removes finished tasks, and a disconnect clears the sent flags so the next connection sends them
 * again. One lock guards the set, the counter and the messenger.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.services.MessengerCode
import com.dynatrace.android.sessionreplay.core.executor.services.SecondaryProcessService
import java.io.Serializable

object MainToSecondaryProcessCommunicator {

    private var secondaryMessenger: Messenger? = null

    private var isBound: Boolean = false

    private var taskCounter = 0

    fun isBound() = isBound

    private val mainProcessMessenger: Messenger = Messenger(
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    MessengerCode.TASK_PROCESSED.code -> {
                        // Replies run on the main thread while tasks may be forwarded from other
                        // threads, so the set is only touched under the lock.
                        synchronized(lock) {
                            // A reply without a taskId reads as -1, and generated ids start at 1,
                            // so any negative value marks a malformed reply.
                            val taskId = msg.data.getInt("taskId", -1)
                            if (taskId < 0) {
                                DTLogger.error("Invalid taskId received from secondary process: $taskId")
                                return
                            }

                            DTLogger.info(">RECEIVED< taskId: $taskId has finished")

                            // Matching is by id alone, so the reply only has to carry the number
                            // sent in the task bundle.
                            val pendingTaskToBeRemoved = pendingTasks.firstOrNull { it.taskId == taskId }
                            pendingTasks.remove(pendingTaskToBeRemoved)
                        }
                    }
                    MessengerCode.STOP_SESSION.code -> {
                        SessionReplayManager.lifecycleHandler.stop(false)
                    }
                    MessengerCode.TRACK_TASK_PROCESSED.code -> {
                        DynatraceTestIdlingResource.decrement("Finished tracking task")
                    }
                    else -> {
                        DTLogger.error("Unknown message received from secondary process: ${msg.what}")
                    }
                }
            }
        }
    )

    private val pendingTasks = mutableSetOf<PendingTask>()

    private val lock = Any()

    fun bindWithSecondaryProcess(context: Context) {
        val intent = Intent(context, SecondaryProcessService::class.java)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun forwardTaskToSecondary(task: Task) {
        synchronized(lock) {
            val pendingTask = PendingTask(task, generateOrdinalId(), false)
            pendingTasks.add(pendingTask)

            DTLogger.info("Task forward requested, added to pending tasks: ${pendingTask.taskId} - ${pendingTask.task.type}")

            if (secondaryMessenger != null) {
                // mutableSetOf keeps insertion order, so last() is the task added just above.
                sendMessageToSecondaryProcess(pendingTasks.last())
            }
        }
    }

    fun resetPendingTasks() {
        synchronized(lock) {
            pendingTasks.clear()
            // With the counter reset, the next forwarded task gets id 1 again.
            taskCounter = 0
        }
    }

    private fun generateOrdinalId(): Int {
        // Pre-increment makes the first id 1 and the second 2.
        return ++taskCounter
    }

    private fun sendMessageToSecondaryProcess(pendingTask: PendingTask) {
        // Callers already hold the lock, and JVM monitors are reentrant, so taking it again here
        // does not block.
        synchronized(lock) {
            secondaryMessenger?.let { messenger ->
                try {
                    val message = Message.obtain().apply {
                        what = 0
                        val bundle = Bundle().apply {
                            // A task that is not Serializable throws here, and the catch below
                            // only logs it. The task then stays unsent and is tried again on the
                            // next connection.
                            putSerializable("task", pendingTask.task as Serializable)
                            putInt("taskId", pendingTask.taskId)
                        }
                        data = bundle
                        // replyTo lets the service answer through the handler above.
                        replyTo = mainProcessMessenger
                    }
                    messenger.send(message)
                    // The flag is set only after send returns, so a failed send leaves the task
                    // eligible for a retry.
                    pendingTask.sent = true
                    DTLogger.info("Task ${pendingTask.taskId} sent to secondary process: ${pendingTask.task}")
                } catch (e: Exception) {
                    DTLogger.error("Failed to send message to secondary process: $e")
                }
            }
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            synchronized(lock) {
                isBound = true
                DTLogger.info("----------  Secondary process service connected ----------")

                DTLogger.info("Pending tasks to be sent: ${pendingTasks.map { it.task }}")
                secondaryMessenger = Messenger(service)

                pendingTasks.forEach { pendingTask ->
                    if (!pendingTask.sent) {
                        sendMessageToSecondaryProcess(pendingTask)
                    }
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            synchronized(lock) {
                isBound = false
                secondaryMessenger = null

                pendingTasks.forEach {
                    // Tasks still in the set were never acknowledged, so they are marked unsent
                    // and go out again when the service reconnects.
                    it.sent = false
                }

                DTLogger.warning("Main process disconnected from secondary process.")
            }
        }
    }
}
