/*
 * Runs as a bound service that receives serialized tasks from another process over a Messenger and
 * executes them one at a time. Incoming messages are handled on the main looper, which records the
 * sender's reply messenger and enqueues the task. Each task then runs in an IO coroutine under a
 * shared mutex, so executions do not overlap. After each task the service reports TASK_PROCESSED
 * with the task id back to the sender. A stop request sets a process-wide flag that blocks every
 * task outside a small allowed set until a reset task clears it.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SecondaryProcessService : Service(), StoppableTaskQueue {

    companion object {
        const val TAG = "---- SecondaryProcessService->"

        /**
         * Process-wide flag, set only by stop(true) and cleared only by a
         * RESET_EMERGENCY_STOP_STATUS task; it survives unbinding but not process death.
         */
        @JvmField
        var stopped = false
    }

    // called on the SecondaryProcessService main thread
    // because service's methods are called on the main thread
    private lateinit var taskExecutor: TaskExecutor
    private lateinit var sessionStopHandler: NewSessionStopHandler

    // initialized by the message handler running on the SecondaryProcessService main thread
    private var mainProcessMessenger: Messenger? = null

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others; onDestroy cancels the
     * scope, so queued tasks that have not acquired the lock yet never run.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // the mutex ensures the queued coroutines do not overlap, so it behaves as a queue
    // used in combination with serviceScope, it provides a queue for single-threaded execution
    private val mutex = Mutex()

    /**
     * Task types that still execute while stopped is true.
     */
    private val whitelistedTasks = hashSetOf(
        TaskType.FLOW_STOP,
        TaskType.SAVE_SERVER_CONFIG,
        TaskType.SAVE_AGENT_CONFIG,
        TaskType.SAVE_TRANSMISSION_MODE
    )

    // the messenger of the SecondaryProcessService
    private val secondaryMessenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Overwritten by every incoming message, so replies always go to the most recent
            // sender's replyTo, which may be null.
            mainProcessMessenger = msg.replyTo

            val task = msg.getTaskOrNull()
            val taskId = msg.getTaskIdOrNull()
            // Only messages whose bundle yields both a Task and an id are queued; others are
            // logged and dropped.
            if (task != null && taskId != null) {
                enqueueTask(task = task, taskId = taskId)
            } else {
                DTLogger.error("$TAG received invalid message: $msg")
            }
        }
    })

    override fun onCreate() {
        super.onCreate()

        AgentInjection.init(applicationContext)

        taskExecutor = AgentInjection.get().taskExecutor
        sessionStopHandler = AgentInjection.get().newSessionStopHandler
    }

    override fun onBind(intent: Intent?): IBinder {
        DTLogger.info("$TAG CONNECTED")

        // Lets the stop handler call stop() on this service while a client is bound.
        sessionStopHandler.registerQueue(this)

        return secondaryMessenger.binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service if its process is killed.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent?): Boolean {
        DTLogger.info("$TAG DISCONNECTED")

        sessionStopHandler.unregisterQueue()

        mainProcessMessenger = null

        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        DTLogger.info("$TAG DESTROYED")

        sessionStopHandler.unregisterQueue()

        serviceScope.cancel()

        mainProcessMessenger = null

        super.onDestroy()
    }

    /**
     * The flag is only set, never cleared here; STOP_SESSION is sent either way, and is only
     * logged if no main-process messenger is known.
     */
    override fun stop(stopPending: Boolean) {
        DTLogger.info("$TAG stop is called")
        if(stopPending){ stopped = true }
        sendMessageToMainProcess(code = MessengerCode.STOP_SESSION)
    }

    private fun enqueueTask(task: Task, taskId: Int) {
        DTLogger.info("$TAG --->--->---> enqueue $taskId: $task")

        serviceScope.launch {
            // The lock is held through execution and the replies below, so the reply for one task
            // is sent before the next task starts.
            mutex.withLock {
                try {
                    // to prevent duplicate execution of tasks which ought not to executed after stopped
                    if (task.type == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                        stopped = false
                        DTLogger.info("$TAG executed $taskId: $task")
                    } else if (stopped && !whitelistedTasks.contains(task.type)) {
                        DTLogger.warning("$TAG $taskId: $task not executed, service was previously stopped")
                    } else {
                        taskExecutor.execute(task)
                        DTLogger.info("$TAG executed $taskId: $task")
                    }
                } catch (e: Exception) {
                    // a failing task is logged and skipped so the queue keeps running
                    DTLogger.error("$TAG failed $taskId: $task processing failed with error: $e, ignoring task")
                }

                // Sent for executed, skipped and failed tasks alike, so the sender gets an answer
                // for every queued id.
                sendMessageToMainProcess(
                    code = MessengerCode.TASK_PROCESSED,
                    data = Bundle().apply { putInt(MessengerDataKeys.TASK_ID, taskId) }
                )

                // TRACK_EVENT tasks get a second, id-less notification after the general one.
                if (task.type == TaskType.TRACK_EVENT) {
                    sendMessageToMainProcess(code = MessengerCode.TRACK_TASK_PROCESSED)
                }
            }
        }
    }

    private fun sendMessageToMainProcess(code: MessengerCode, data: Bundle? = null) {
        // Read once into a local so the null check and the send use the same value even if the
        // main thread clears the field meanwhile.
        val messenger = mainProcessMessenger

        if (messenger != null) {
            try {
                val message = Message.obtain().apply {
                    what = code.code
                    this.data = data
                }
                messenger.send(message)
            } catch (e: RemoteException) {
                DTLogger.error("$TAG Failed to send message to main process $e")
            }
        } else {
            DTLogger.error("$TAG Main process Messenger is not available.")
        }
    }

    private fun Message.getTaskOrNull(): Task? {
        // From API 33 the typed overload is used; older versions cast with as?, so a value of
        // another type yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data.getSerializable(MessengerDataKeys.TASK, Task::class.java)
        } else {
            @Suppress("DEPRECATION")
            data.getSerializable(MessengerDataKeys.TASK) as? Task
        }
    }

    private fun Message.getTaskIdOrNull(): Int? {
        return data.getInt(MessengerDataKeys.TASK_ID)
    }
}
