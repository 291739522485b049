/*
 * Turns session and server-configuration events into background work: most methods go through the
 * contextExecutor to get an application context and then enqueue a task with the TaskManager.
 * trackingState.currentVisitId is the shared state. It is set when a session starts, replaced on
 * visit-id updates, and read to target state updates and to check whether a RUM session is the
 * current one. Server flags are pushed straight to TrackingManager's configuration API, and a full
 * update also saves them through a task. calculateSrParameter builds a SessionStateConfiguration
 * from the RUM session and the replay configuration, then hands it and the computed parameter to a
 * callback.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ReplayConfiguration
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session as RumSession
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.TrackingState
import com.dynatrace.android.sessionreplay.core.VisitIdHelper
import com.dynatrace.android.sessionreplay.core.configuration.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.executor.TaskManager
import com.dynatrace.android.sessionreplay.core.executor.newSessionFlowTask
import com.dynatrace.android.sessionreplay.core.executor.resetEmergencyStopStatusTask
import com.dynatrace.android.sessionreplay.core.executor.saveServerConfigTask
import com.dynatrace.android.sessionreplay.core.executor.saveServerIdTask
import com.dynatrace.android.sessionreplay.core.executor.updateSessionStateTask
import com.dynatrace.android.sessionreplay.core.executor.updateVisitIdTask
import com.dynatrace.android.sessionreplay.core.manager.model.DeviceResolution
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerConfigurationUseCase
import com.dynatrace.android.sessionreplay.core.usecases.configuration.SaveServerIdUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionStateUseCase
import com.dynatrace.android.sessionreplay.core.usecases.session.UpdateSessionVisitIdUseCase
import com.dynatrace.android.sessionreplay.model.Session
import com.dynatrace.android.sessionreplay.model.SessionState
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

internal class ConfigurationHandlerImpl(
    private val contextExecutor: ContextExecutor,
    private val trackingState: TrackingState,
    private val taskManager: TaskManager,
    private val deviceResolutionProvider: DeviceResolutionProvider,
    private val sessionStateConfigurationBuilder: SessionStateConfiguration.Builder,
    private val sessionStateCalculator: SessionStateCalculator,
    private val srParamCalculator: SrParamCalculator
) : ConfigurationHandler {

    override fun startSession(
        visitorId: Long,
        sessionId: Int,
        sequenceNumber: Int?
    ) {
        // The emergency-stop reset is enqueued ahead of the new-session flow for the same context.
        contextExecutor.execute { applicationContext ->
            taskManager.enqueueTask(
                applicationContext,
                resetEmergencyStopStatusTask()
            )
            // Creating the session also stores its visit id in trackingState, so later calls such
            // as updateCurrentSessionState and crash handling target this session.
            val session =
                createNewSession(
                    visitorId,
                    sessionId,
                    deviceResolutionProvider.getDeviceResolution(applicationContext),
                    sequenceNumber
                )
            taskManager.enqueueTask(applicationContext, newSessionFlowTask(session))

            TrackingManager.trackingApi.trackGenericEvent("GENERIC_START_SESSION", false)
        }
    }

    /**
     * Rebuilds the visit id from the RUM session's visitor id, session id and sequence number,
     * then compares it with the stored current visit id.
     */
    override fun isCurrentSession(rumSession: RumSession): Boolean {
        return VisitIdHelper(
            rumSession.visitorId,
            rumSession.sessionId,
            rumSession.sequenceNumber
        ).let { it.visitId == trackingState.currentVisitId }
    }

    override fun updateCurrentSessionState(sessionState: SessionState) {
        // If no session has been started, currentVisitId is null and no task is enqueued, so the
        // state change is dropped without any log.
        contextExecutor.execute { applicationContext ->
            trackingState.currentVisitId?.let {
                taskManager.enqueueTask(
                    applicationContext,
                    updateSessionStateTask(UpdateSessionStateUseCase.Params(it, sessionState))
                )
            }
        }
    }

    override fun calculateSessionState(sessionStateConfig: SessionStateConfiguration): SessionState {
        return sessionStateCalculator.calculate(sessionStateConfig)
    }

    private fun createNewSession(
        visitorId: Long,
        sessionId: Int,
        deviceResolution: DeviceResolution,
        sequenceNumber: Int?
    ): Session {
        // A new session always starts in RECORDING state, and its dimensions come from the device
        // resolution provider.
        val session =
            VisitIdHelper(visitorId, sessionId, sequenceNumber).let {
                Session(
                    visitId = it.visitId,
                    deviceHeight = deviceResolution.height,
                    deviceWidth = deviceResolution.width,
                    sessionState = SessionState.RECORDING
                )
            }
        // This is written inside the executor callback of startSession, so readers on other
        // threads see the new id only after that callback runs.
        trackingState.currentVisitId = session.visitId

        DTLogger.info("Starting new session with visit id: ${session.visitId}")

        return session
    }

    override fun updateVisitId(
        visitorId: Long,
        sessionId: Int,
        sequenceNumber: Int?
    ) {
        val visitIdHelper = VisitIdHelper(visitorId, sessionId, sequenceNumber)
        // Despite its name, this holds the visit id from before this update. When it is null, no
        // session exists and the method does nothing.
        val updatedVisitId = trackingState.currentVisitId
        val newVisitId = visitIdHelper.visitId

        updatedVisitId?.let { oldVisitId ->
            DTLogger.info("Update new session with visit id $newVisitId")
            // The rename task is enqueued with the old and new ids before currentVisitId is
            // replaced. Until the executor runs this callback, isCurrentSession still compares
            // against the old id.
            contextExecutor.execute { applicationContext ->
                taskManager.enqueueTask(
                        applicationContext,
                        updateVisitIdTask(
                            UpdateSessionVisitIdUseCase.Params(oldVisitId, newVisitId)
                        )
                    )
                // Set after enqueueing so that later calls target the renamed session.
                trackingState.currentVisitId = newVisitId
            }
        }
    }

    override fun updateServerId(serverId: Int) {
        contextExecutor.execute { applicationContext ->
            taskManager.enqueueTask(applicationContext, saveServerIdTask(SaveServerIdUseCase.Params(serverId)))
        }
    }

    /**
     * Only pushes the flags to the tracking layer; unlike updateServerConfiguration, nothing is
     * saved.
     */
    override fun updateTrackingLayerConfiguration(
        replayServerConfig: ReplayServerConfig
    ) {
        setTrackingConfiguration(replayServerConfig)
    }

    override fun updateServerConfiguration(
        replayServerConfig: ReplayServerConfig
    ) {
        // The tracking layer is updated on the calling thread, before the save task is even handed
        // to the executor.
        setTrackingConfiguration(replayServerConfig)

        // visualReplayEnabled is filled from composeEnabled, the same flag passed to
        // setComposeEnabled, and selfMonitoring is unwrapped from its wrapper object.
        contextExecutor.execute { applicationContext ->
            taskManager.enqueueTask(
                applicationContext,
                saveServerConfigTask(
                    SaveServerConfigurationUseCase.Params(
                        serverId = replayServerConfig.serverId,
                        retentionTime = replayServerConfig.retentionTimeInMinutes,
                        maxBeaconSizeKB = replayServerConfig.maxBeaconSizeKb,
                        dataProtocolVersion = replayServerConfig.dataProtocolVersion,
                        selfMonitoring = replayServerConfig.selfMonitoring.selfmonitoring,
                        pixelCopyEnabled = replayServerConfig.pixelCopyEnabled,
                        colorMaskingEnabled = replayServerConfig.colorMaskingEnabled,
                        visualReplayEnabled = replayServerConfig.composeEnabled
                    )
                )
            )
        }
    }

    /**
     * Applies the pixel-copy, color-masking and Compose flags in that order.
     */
    private fun setTrackingConfiguration(
        replayServerConfig: ReplayServerConfig
    ) {
        TrackingManager.configurationApi.setPixelCopyEnabled(
            replayServerConfig.pixelCopyEnabled
        )
        TrackingManager.configurationApi.setColorMaskingEnabled(
            replayServerConfig.colorMaskingEnabled
        )
        TrackingManager.configurationApi.setComposeEnabled(replayServerConfig.composeEnabled)
    }

    override fun calculateSrParameter(
        notificationType: SrParamCalculator.NotificationType,
        serverConfiguration: ServerConfiguration,
        rumSession: RumSession,
        onFinish: (SessionStateConfiguration, String?) -> Unit
    ) {
        // The !! throws NullPointerException when the server configuration carries no replay
        // configuration. Callers must only invoke this once one is present.
        val replayConfig = serverConfiguration.replayConfiguration!!
        val sessionStateConfig = generateSessionStateConfig(rumSession, replayConfig)
        // The parameter may be null because onFinish accepts String?. The configuration is passed
        // along with it so the caller can reuse it, for example with calculateSessionState.
        val srParameter = srParamCalculator.calculate(notificationType, sessionStateConfig)

        onFinish(sessionStateConfig, srParameter)
    }

    /**
     * The shared builder gets all seven values on every call: three opt-ins from the session's
     * privacy settings and four settings from the replay configuration.
     */
    private fun generateSessionStateConfig(
        rumSession: RumSession,
        replayConfig: ReplayConfiguration
    ): SessionStateConfiguration {
        return sessionStateConfigurationBuilder
            .withCrashReportingOptIn(rumSession.privacyRules.privacySettings.isCrashReportingOptedIn)
            .withCrashOptIn(rumSession.privacyRules.privacySettings.isCrashReplayOptedIn)
            .withScreenRecordOptIn(rumSession.privacyRules.privacySettings.isScreenRecordOptedIn)
            .withFullSessionConfigReceived(replayConfig.fullSessionConfigReceived)
            .withCapture(replayConfig.isCaptureOn)
            .withCrashEnabled(replayConfig.crashesEnabled)
            .withTrafficControlPercentage(replayConfig.trafficControlPercentage)
            .build()
    }
}
