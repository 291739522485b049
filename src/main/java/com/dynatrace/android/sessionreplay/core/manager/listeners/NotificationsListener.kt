/*
 * Bridges agent state notifications to the session replay lifecycle and configuration handlers. An
 * agent start with user opt-in starts the lifecycle handler, and later configuration and server-id
 * changes are ignored while that handler is not started. A new-session notification is compared
 * with the session remembered in currentSession to decide whether to start a session, update the
 * visit id or do neither. A status change may clear that memory and stop recording. Both session
 * notifications forward the computed SR parameter to the agent's listener and adjust the test
 * idling resource counter.
 */
package com.dynatrace.android.sessionreplay.core.manager.listeners

import android.app.Application
import com.dynatrace.android.agent.AgentStateListener
import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.core.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.core.configuration.ConfigurationWrapper
import com.dynatrace.android.sessionreplay.core.configuration.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.ConfigurationHandler
import com.dynatrace.android.sessionreplay.core.manager.LifecycleHandler
import com.dynatrace.android.sessionreplay.core.manager.SrParamCalculator
import com.dynatrace.android.sessionreplay.model.SessionState

internal class NotificationsListener(val lifecycleHandler: LifecycleHandler, val configHandler: ConfigurationHandler) : AgentStateListener {

    /**
     * Snapshot of the last new-session notification, used as the baseline that the next
     * notification is compared against; sequenceNumber may be null.
     */
    data class CurrentSession(val visitorId: Long, val sessionId: Int, val sequenceNumber: Int?, val serverId: Int, val crashReplayOptIn: Boolean)

    /**
     * Overwritten on every new-session notification, including one refused by canStartSession, and
     * set to null when a status change stops recording.
     */
    var currentSession: CurrentSession? = null

    override fun onAgentStarted(application: Application, configuration: Configuration, serverConfiguration: ServerConfiguration, privacyRules: PrivacyRules) {
        // Without user opt-in this notification starts nothing and pushes no tracking
        // configuration.
        if (configuration.userOptIn) {
            val androidServerConfig = serverConfiguration.replayConfiguration
            val configWrapper = ConfigurationWrapper(configuration, androidServerConfig)
            lifecycleHandler.start(application, configWrapper)
            configHandler.updateTrackingLayerConfiguration(ReplayServerConfig.fromServerConfiguration(serverConfiguration))
        }
    }

    override fun onNewSessionStarted(serverConfiguration: ServerConfiguration, rumSession: Session, serverId: Int, srParameterListener: AgentStateListener.SrParameterListener) {
        // The SR parameter is requested before the opt-in check below, so the listener is served
        // whether or not recording may start.
        configHandler.calculateSrParameter(
            SrParamCalculator.NotificationType.NEW_SESSION,
            serverConfiguration,
            rumSession
        ) { _, srParameter ->
            srParameterListener.onSrParameterReady(rumSession, srParameter)
        }
        // Previous values are captured before currentSession is replaced below, so the comparisons
        // further down see the prior notification.
        val curSession = currentSession
        val visitorId = curSession?.visitorId
        val sId = curSession?.sessionId
        val configSequenceNumber = rumSession.sequenceNumber
        val currentSequenceNumber = curSession?.sequenceNumber
        val crashReplayOptIn = rumSession.privacyRules.privacySettings.isCrashReplayOptedIn
        val screenRecordOptIn = rumSession.privacyRules.privacySettings.isScreenRecordOptedIn
        currentSession = CurrentSession(rumSession.visitorId, rumSession.sessionId, configSequenceNumber, serverId, crashReplayOptIn)
        // A refused session has already replaced currentSession, so it still becomes the baseline
        // for the next comparison.
        if (!canStartSession(lifecycleHandler, crashReplayOptIn, screenRecordOptIn)) {
            DTLogger.info("Session can´t be created! crashReplayOptin = $crashReplayOptIn, screenRecordOptin = $screenRecordOptIn")
            lifecycleHandler.stop(false)
            // The idling counter is incremented on both the refused and the accepted path.
            DynatraceTestIdlingResource.increment("New session notification for visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}")
            return
        }
        DTLogger.info("New session started: visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}, sequenceNumber=${rumSession.sequenceNumber}, serverId=$serverId")
        lifecycleHandler.record()
        val vId = rumSession.visitorId
        // Example with a previous session of visitor 5, session 2, sequence 1: new (5, 3, any) or
        // (6, any, any) calls startSession, new (5, 2, 3) calls updateVisitId, and new (5, 2, 1)
        // calls neither.
        if (visitorId == null || visitorId != vId) {
            // No previous session for this visitor, start a new one
            val newSessionId: Int = rumSession.sessionId
            configHandler.startSession(rumSession.visitorId, newSessionId, configSequenceNumber)
        } else {
            // Same visitor as before, check if session id or sequence number are different
            val newSessionId: Int = rumSession.sessionId
            if (sId == null || sId != newSessionId) {
                configHandler.startSession(rumSession.visitorId, newSessionId, configSequenceNumber)
            } else if (currentSequenceNumber == null || currentSequenceNumber != configSequenceNumber) {
                configHandler.updateVisitId(rumSession.visitorId, rumSession.sessionId, configSequenceNumber)
            }
        }
        // The server id is pushed for every accepted session, even when neither startSession nor
        // updateVisitId ran.
        configHandler.updateServerId(serverId)
        DynatraceTestIdlingResource.increment("New session notification for visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}")
    }

    override fun onServerConfigurationChanged(serverConfiguration: ServerConfiguration) {
        // Configuration changes are dropped until the lifecycle handler has been started.
        if (!lifecycleHandler.isStarted()) {
            return
        }
        DTLogger.info("New configuration received: $serverConfiguration")
        saveServerConfiguration(serverConfiguration)
    }

    override fun onServerIdForceChanged(serverId: Int) {
        if (!lifecycleHandler.isStarted()) {
            return
        }
        DTLogger.info("Server id changed: $serverId")
        configHandler.updateServerId(serverId)
    }

    override fun onSessionStatusChanged(rumSession: Session, serverConfiguration: ServerConfiguration, srParameterListener: AgentStateListener.SrParameterListener) {
        configHandler.calculateSrParameter(
            SrParamCalculator.NotificationType.STATUS_CHANGED,
            serverConfiguration,
            rumSession
        ) { sessionStateConfig, srParameter ->
            srParameterListener.onSrParameterReady(rumSession, srParameter)

            // The parameter has already been forwarded, so the listener receives it even for
            // notifications about a session that is no longer current.
            if (!configHandler.isCurrentSession(rumSession)) {
                return@calculateSrParameter // notification does not belong to the current session
            }
            saveServerConfiguration(serverConfiguration)

            val newSessionState = configHandler.calculateSessionState(sessionStateConfig)
            // The new state is stored only when canSessionBeRecorded holds; otherwise recording is
            // stopped.
            if (canSessionBeRecorded(serverConfiguration, rumSession, newSessionState)) {
                configHandler.updateCurrentSessionState(newSessionState)
            } else {
                DTLogger.info("Session has to be stopped! rumActive=${rumSession.isActive}, recording=${lifecycleHandler.isRecording()}, newState=$newSessionState")
                // With currentSession null, the next new-session notification has no previous
                // visitor and always calls startSession.
                currentSession = null
                lifecycleHandler.stop(true)
            }
        }
        // Decrements the same counter that onNewSessionStarted increments; it runs after the
        // calculateSrParameter call returns.
        DynatraceTestIdlingResource.decrement("Session status changed for visitorId=${rumSession.visitorId}, sessionId=${rumSession.sessionId}")
    }

    /**
     * True only when capture is on, the session is active, the lifecycle is recording and the
     * computed state is not RECORDING; if any term is false, the caller stops the lifecycle.
     */
    private fun canSessionBeRecorded(
        serverConfiguration: ServerConfiguration,
        rumSession: Session,
        sessionState: SessionState
    ) = serverConfiguration.isCaptureOn && rumSession.isActive &&
            (lifecycleHandler.isRecording() && sessionState != SessionState.RECORDING)

    /**
     * Converts the agent configuration into a ReplayServerConfig before storing it through the
     * configuration handler.
     */
    private fun saveServerConfiguration(config: ServerConfiguration) {
        configHandler.updateServerConfiguration(ReplayServerConfig.fromServerConfiguration(config))
    }

    private fun canStartSession(
        lifecycleHandler: LifecycleHandler,
        crashReplayOptIn: Boolean,
        screenRecordOptIn: Boolean?
    ): Boolean {
        // The screen record choice wins when present, and crash replay opt-in is the fallback only
        // when it is null: (null, true) gives true, while (false, true) gives false; either way
        // the result requires a started lifecycle.
        return lifecycleHandler.isStarted() && (screenRecordOptIn ?: crashReplayOptIn)
    }
}
