/*
 * Runs Task objects that arrive as serializable intent extras on the JobIntentService worker,
 * passing them to a TaskExecutor taken from AgentInjection. onCreate builds the dependencies, then
 * registers this service with the shared SessionStopHandler, which can later call stop().
 * onDestroy unregisters it. After stop, a companion flag shared by all instances makes
 * onHandleWork drop any task whose type is not in the whitelisted set, until a
 * RESET_EMERGENCY_STOP_STATUS task clears it. Successfully executed TRACK_EVENT tasks are
 * acknowledged through the handler's messenger client.
 */
package com.dynatrace.android.sessionreplay.core.executor.services

import android.Manifest.permission
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.JobIntentService

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskExecutor
import com.dynatrace.android.sessionreplay.core.executor.TaskType
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection

import java.io.Serializable

/**
 * JobIntentService that executes incoming [Task]s.
 *
 * Once [stop] has been called, only whitelisted [Task]s are executed until a
 * [TaskType.RESET_EMERGENCY_STOP_STATUS] task resets the stopped state.
 */
internal class UseCaseQueueJobIntentService : JobIntentService(), StoppableJobQueue {

    /**
     * These types still run while stopped. For example, a FLOW_STOP arriving after stop() is
     * executed, but a TRACK_EVENT is dropped.
     */
    private val whitelistedTasks = hashSetOf(TaskType.FLOW_STOP, TaskType.SAVE_SERVER_CONFIG, TaskType.SAVE_AGENT_CONFIG, TaskType.SAVE_TRANSMISSION_MODE)

    companion object {
        const val JOB_ID = 956823457
        // Extra key that getTask reads the serializable Task from.
        const val TASK = "task"

        // Shared by all service instances
        private var stopped = false
    }

    init {
        DTLogger.info("UseCaseQueueJobIntentService initialized")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        DTLogger.info("onStartCommand is called")
        // Below O, a missing WAKE_LOCK permission returns START_NOT_STICKY without handing the
        // intent to JobIntentService, so the task is never processed. On O and later this
        // permission is not checked here.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val pm: PackageManager = applicationContext.packageManager
            if (pm.checkPermission(permission.WAKE_LOCK, applicationContext.packageName) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                DTLogger.error(
                    "The permission Manifest.permission.WAKE_LOCK is not granted, " +
                        "Mobile Session Replay will not work"
                )
                START_NOT_STICKY
            } else {
                super.onStartCommand(intent, flags, startId)
            }
        } else {
            super.onStartCommand(intent, flags, startId)
        }
    }

    override fun onCreate() {
        DTLogger.info("onHandleWork onCreate() is called")
        // inject must run before registerQueue below, because sessionStopHandler is a lateinit
        // assigned in inject. Swapping the order would throw UninitializedPropertyAccessException.
        inject()
        super.onCreate()
        sessionStopHandler.registerQueue(this, applicationContext)
    }

    override fun onDestroy() {
        DTLogger.info("onHandleWork onDestroy() is called")
        // Clears the handler's queue reference and unbinds its messenger, so later stop or notify
        // calls no longer reach this destroyed service.
        sessionStopHandler.unregisterQueue()
        super.onDestroy()
    }

    override fun onHandleWork(intent: Intent) {
        try {
            DTLogger.info("onHandleWork is called")
            val task = getTask(intent)
            if (task == null) {
                DTLogger.error("Task is null, ignoring intent")
                return
            }
            DTLogger.info("onHandleWork task: $task")
            // The reset is checked before the stopped gate, so it clears the flag even while
            // stopped. It is never passed to the executor.
            if (task.type == TaskType.RESET_EMERGENCY_STOP_STATUS) {
                stopped = false
                DTLogger.info("Reset emergency stop executed")
                return
            }
            if (stopped && !whitelistedTasks.contains(task.type)) {
                DTLogger.warning("Service was previously stopped")
                return
            }
            DTLogger.info("onHandleWork calling execute()")
            taskExecutor.execute(task)
            DTLogger.info("onHandleWork execute() called")

            // The acknowledgement is sent only after execute returned without throwing. If the
            // messenger client is null, nothing is sent.
            if (task.type == TaskType.TRACK_EVENT) {
                sessionStopHandler.getMessengerClient()?.notify(MessengerCode.TRACK_TASK_PROCESSED)
            }
        } catch (exception: Exception) {
            // Any Exception from reading or executing the task is logged and the task is dropped,
            // so it does not propagate out of onHandleWork.
            DTLogger.error(
                "Task intent processing failed with error: " +
                    "$exception, ignoring task"
            )
        }
    }

    private fun getTask(intent: Intent): Task? {
        val serializableTask: Serializable? = intent.extras?.getSerializable(TASK)
        // A missing extra, missing extras, or a value of another type yields null, which
        // onHandleWork logs and ignores.
        return if (serializableTask is Task) serializableTask else null
    }

    private fun inject() {
        DTLogger.info("onHandleWork inject() is called")
        val applicationContext = this.applicationContext
        if (applicationContext != null) {
            DTLogger.info("onHandleWork has applicationContext")
        }

        // init builds the shared instance only on its first call, so later service instances reuse
        // the same executor and stop handler.
        AgentInjection.init(applicationContext)
        configurationController = ConfigurationController(this@UseCaseQueueJobIntentService)
        taskExecutor = AgentInjection.get().taskExecutor
        sessionStopHandler = AgentInjection.get().sessionStopHandler
    }

    /**
     * Reached through StoppableJobQueue, for example from SessionStopHandler.execute(true).
     * Because the flag lives in the companion, it also applies to service instances created later.
     */
    override fun stop() {
        stopped = true
        DTLogger.info("onHandleWork stop() is called")
    }

    private lateinit var configurationController: ConfigurationController

    private lateinit var taskExecutor: TaskExecutor

    private lateinit var sessionStopHandler: SessionStopHandler
}
