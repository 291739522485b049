/*
 * A process-wide singleton drives the session replay agent through a lifecycle state machine.
 * Start wires in the context, configuration, injection, app-state tracking, the events observer
 * and the crash listener. Record subscribes to tracking and registers the crash listener, and stop
 * undoes both and queues the stop flow for the current visit. Work is queued as tasks on one
 * TaskManager, but only after the application context is set, because every enqueue goes through
 * execute. TrackingState is shared with the scheduler, crash handler, config handler and observer,
 * and its current visit id controls stopping and session logs.
 */
package com.dynatrace.android.sessionreplay.core.manager

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.view.View
import com.dynatrace.android.agent.crash.CrashCatcher
import com.dynatrace.android.agent.crash.CrashListener
import com.dynatrace.android.lifecycle.appstate.ApplicationStateListener
import com.dynatrace.android.lifecycle.appstate.ApplicationStateTracker
import com.dynatrace.android.lifecycle.callback.ActivityComponentIdentifier
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationController
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationControllerProvider
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import com.dynatrace.android.sessionreplay.core.configuration.TransmissionMode
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingComposeConfigurationProvider
import com.dynatrace.android.sessionreplay.core.configuration.masking.MaskingLevelConfig
import com.dynatrace.android.sessionreplay.core.executor.Task
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.TaskManagerImpl
import com.dynatrace.android.sessionreplay.core.executor.appBackgroundedFlowTask
import com.dynatrace.android.sessionreplay.core.executor.saveAgentConfigTask
import com.dynatrace.android.sessionreplay.core.executor.saveLogTask
import com.dynatrace.android.sessionreplay.core.executor.saveTransmissionModeTask
import com.dynatrace.android.sessionreplay.core.executor.stopFlowTask
import com.dynatrace.android.sessionreplay.core.executor.trackRageTap
import com.dynatrace.android.sessionreplay.core.injection.AgentInjection
import com.dynatrace.android.sessionreplay.core.manager.listeners.SessionReplayCrashListener
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.observer.EventsObserver
import com.dynatrace.android.sessionreplay.core.observer.TrackingObserverProvider
import com.dynatrace.android.sessionreplay.core.scheduler.SecondaryProcessServiceConnector
import com.dynatrace.android.sessionreplay.core.scheduler.SyncSchedulerCoroutines
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveAgentConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveTransmissionModeUseCase
import com.dynatrace.android.sessionreplay.core.usecases.event.TrackRageTapUseCase
import com.dynatrace.android.sessionreplay.core.usecases.log.SaveLogUseCase
import com.dynatrace.android.sessionreplay.core.utils.DiceSimulatorImpl
import com.dynatrace.android.sessionreplay.core.utils.isMainThread
import com.dynatrace.android.sessionreplay.data.screenshots.ScreenshotInfoHelper
import com.dynatrace.android.sessionreplay.data.screenshots.hashing.MD5ByteArrayHasher
import com.dynatrace.android.sessionreplay.model.Log
import com.dynatrace.android.sessionreplay.tracking.TrackingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The object keeps the application context in a static field, which this lint check flags.
 */
@SuppressLint("StaticFieldLeak")
internal object SessionReplayManager : ContextExecutor, CoroutineScope {
    /**
     * Set first in onStart, and until then execute and executeWithCoroutine drop their blocks
     * without running them.
     */
    private lateinit var appContext: Context
    /**
     * Assigned in onStart and read in onRecord and onStop, so calling either before start throws
     * for an uninitialized lateinit.
     */
    private lateinit var crashListener: CrashListener
    /**
     * One queue shared by this object, the sync scheduler, the crash handler, the config handler
     * and the events observer.
     */
    private val taskManager: TaskManager = TaskManagerImpl()
    private val trackingState = TrackingState()
    private val syncScheduler = SyncSchedulerCoroutines(
        contextExecutor = this,
        taskManager = taskManager,
        trackingState = trackingState
    )
    private val secondaryProcessServiceConnector = SecondaryProcessServiceConnector(
        contextExecutor = this,
    )
    private val configControllerProvider: ConfigurationControllerProvider = ConfigurationControllerProvider()
    private val trackingObserverProvider: TrackingObserverProvider = TrackingObserverProvider()
    private val crashHandler: CrashHandler = CrashHandlerImpl(
        contextExecutor = this,
        trackingState = trackingState,
        taskManager = taskManager,
    )
    private val deviceResolutionProvider: DeviceResolutionProvider = DeviceResolutionProviderImpl()
    private val sessionStateCalculator: SessionStateCalculator = SessionStateCalculatorImpl()
    private val srParamCalculator: SrParamCalculator = SrParamCalculatorImpl()

    /**
     * Each read builds a new Job, so coroutines launched through this scope share no parent job
     * and run on the IO dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    private val applicationStateTracker = ApplicationStateTracker(ActivityComponentIdentifier())

    internal val configHandler: ConfigurationHandler =
        ConfigurationHandlerImpl(
            this,
            trackingState,
            taskManager,
            deviceResolutionProvider,
            SessionStateConfiguration.Builder(DiceSimulatorImpl()),
            sessionStateCalculator,
            srParamCalculator
        )

    /**
     * Lifecycle transitions call the private onStart, onRecord and onStop below, and
     * setTransmissionMode synchronizes on this instance.
     */
    internal val lifecycleHandler: LifecycleStateMachine = lifecycleStateMachine {
        onStart { application, config ->
            onStart(application, config)
        }
        onRecord {
            onRecord()
        }
        // Any clean setting other than StopCleanConfig.NONE asks for the stored sessions to be
        // deleted.
        onStop { shouldDeleteSessions ->
            onStop(shouldDeleteSessions != StopCleanConfig.NONE)
        }
    }

    fun setMaskingConfiguration(maskingLevelConfig: MaskingLevelConfig) {
        TrackingManager.configurationApi.setNativeMaskingConfigProvider(maskingLevelConfig)
    }

    private fun setDefaultMaskingConfiguration(composeEnabled: Boolean) {
        MaskingComposeConfigurationProvider.updateComposeEnabled(composeEnabled)
        TrackingManager.configurationApi.setDefaultNativeMaskingConfigProvider(MaskingLevelConfig.Safest)
    }

    fun setTransmissionMode(transmissionMode: TransmissionMode) {
        // The lock keeps the started check and the enqueue together, so a change made before start
        // is ignored and not queued.
        synchronized(lifecycleHandler) {
            if (lifecycleHandler.isStarted()) {
                enqueueTask(
                    saveTransmissionModeTask(
                        params = SaveTransmissionModeUseCase.Params(
                            transmissionMode
                        )
                    )
                )
            }
        }
    }

    fun trackCustomEvent(name: String, view: View?) {
        // Custom events are taken only on the main thread. A null view records a full-screen event
        // and a view records only that view's part.
        if (isMainThread()) {
            if (view == null) {
                TrackingManager.trackingApi.trackCustomFull(name)
            } else {
                TrackingManager.trackingApi.trackCustomPartial(name, view)
            }
        } else {
            processCustomEventOnBackground()
        }
    }

    fun trackCustomEvent(name: String, rect: Rect) {
        if (isMainThread()) {
            TrackingManager.trackingApi.trackCustomArea(name, rect)
        } else {
            processCustomEventOnBackground()
        }
    }

    /**
     * Off the main thread the event is dropped, and the warning also goes into the session log
     * when a visit is active.
     */
    private fun processCustomEventOnBackground() {
        DTLogger.warning("Trying to track custom event in a background thread")
        sendSessionLog("Trying to track custom event in a background thread")
    }

    override fun execute(block: (Context) -> Unit) {
        if (::appContext.isInitialized) block(appContext)
    }

    override fun executeWithCoroutine(block: (Context, CoroutineScope) -> Unit) {
        if (::appContext.isInitialized) block(appContext, this)
    }

    /**
     * Order matters: the context must be set before updateAgentConfig queues its task, and
     * AgentInjection.init must run before AgentInjection.get builds the events observer.
     */
    private fun onStart(application: Application, configWrapper: ConfigurationWrapper) {
        appContext = application.applicationContext
        updateAgentConfig(configWrapper)
        // The connector starts only when the file-level flag read from ConfigurationFactory is on.
        if (newLogicForSecondaryAllowed) secondaryProcessServiceConnector.start()
        AgentInjection.init(appContext)
        configControllerProvider.setConfigurationController(ConfigurationController(application))
        // The tracker receives activity lifecycle callbacks from the application and reports
        // foreground and background changes to the listener below.
        applicationStateTracker.apply {
            registerAppStateListener(getAppStateListener())
            application.registerActivityLifecycleCallbacks(this)
        }
        trackingObserverProvider.setTrackingObserver(
            EventsObserver(
                contextExecutor = this,
                trackingState = trackingState,
                taskManager = taskManager,
                screenshotInfoHelper = ScreenshotInfoHelper(MD5ByteArrayHasher()),
                saveTmpScreenshotUseCase = AgentInjection.get().dataAccessUseCaseFactory.getSaveTmpScreenshotUseCase(),
            )
        )
        // Only created here and registered in onRecord, so crash capture starts when recording
        // starts.
        crashListener = SessionReplayCrashListener(crashHandler = crashHandler)
        TrackingManager.init(application)
        // Starts from the Safest masking level, and setMaskingConfiguration can replace it later.
        setDefaultMaskingConfiguration(configWrapper.composeEnabled)
        DTLogger.info("Session replay agent started.")
    }

    /**
     * Each app-state change toggles the sync scheduler, which runs only while the app is in the
     * foreground.
     */
    private fun getAppStateListener() = object : ApplicationStateListener {
        override fun onForeground() {
            syncScheduler.start()
        }

        override fun onBackground() {
            // The backgrounded flow is queued before the scheduler stops, so it still reaches the
            // task queue.
            enqueueTask(appBackgroundedFlowTask())
            syncScheduler.stop()
        }
    }

    private fun onRecord() {
        TrackingManager.subscribe(trackingObserverProvider.trackingObserver)
        CrashCatcher.registerUncaughtExceptionListener(crashListener)
        DTLogger.info("Session replay agent working.")
    }

    /**
     * Reverses onRecord: tracking is unsubscribed and the crash listener removed, and the visit is
     * then closed.
     */
    private fun onStop(shouldDeleteSessions: Boolean) {
        TrackingManager.unsubscribe()
        CrashCatcher.unregisterUncaughtExceptionListener(crashListener)
        // The stop flow is queued only if a visit is open, and the id is cleared so a second stop
        // queues nothing.
        trackingState.currentVisitId?.let {
            enqueueTask(stopFlowTask(it, shouldDeleteSessions))
            trackingState.currentVisitId = null
        }
        DTLogger.info("Session replay agent stopped.")
    }

    /**
     * Logging is switched on or off before the config task is queued, so the agent's own messages
     * follow the new setting at once.
     */
    private fun updateAgentConfig(config: ConfigurationWrapper) {
        DTLogger.enableLogs(config.loggingEnabled)
        enqueueTask(
            saveAgentConfigTask(
                SaveAgentConfigurationUseCase.Params(
                    appId = config.appId,
                    beaconUrl = config.beaconUrl,
                    loggingMode = config.loggingEnabled,
                    certificateValidation = config.certificateValidation,
                )
            )
        )
    }

    /**
     * Without a current visit there is nothing to attach the log to, so the message is dropped.
     */
    private fun sendSessionLog(logMessage: String) {
        trackingState.currentVisitId?.let {
            enqueueTask(
                saveLogTask(
                    SaveLogUseCase.Params(
                        Log(
                            it,
                            logMessage
                        )
                    )
                )
            )
        }
    }

    /**
     * Goes through execute, so a task queued before onStart sets the context is silently lost.
     */
    private fun enqueueTask(task: Task) {
        execute {
            taskManager.enqueueTask(it, task)
        }
    }

    /**
     * Passes the rage tap's start and end times and its touch count to the tracking task
     * unchanged.
     */
    fun onRageTap(startTime: Long, endTime: Long, numOfTouches: Int) {
        enqueueTask(
            trackRageTap(
                TrackRageTapUseCase.Params(
                    startTime,
                    endTime,
                    numOfTouches
                )
            )
        )
    }
}
