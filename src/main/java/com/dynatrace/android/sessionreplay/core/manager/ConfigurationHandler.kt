/*
 * Declares, without implementing them, the operations run when the agent reports a session or
 * configuration change: starting a session or changing its ids, deciding and storing the session
 * state, storing server values, and computing the session replay parameter. The parameter is not
 * returned; it comes back through a callback.
 */
package com.dynatrace.android.sessionreplay.core.manager

import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session as RumSession
import com.dynatrace.android.sessionreplay.core.configuration.ReplayServerConfig
import com.dynatrace.android.sessionreplay.core.manager.model.SessionStateConfiguration
import com.dynatrace.android.sessionreplay.model.SessionState

/** What the agent's notifications change in session replay: its sessions and its configuration. */
internal interface ConfigurationHandler {
    fun startSession(visitorId: Long, sessionId: Int, sequenceNumber: Int?)

    fun isCurrentSession(rumSession: RumSession): Boolean

    fun updateCurrentSessionState(sessionState: SessionState)

    fun calculateSessionState(sessionStateConfig: SessionStateConfiguration): SessionState

    fun updateVisitId(visitorId: Long, sessionId: Int, sequenceNumber: Int?)

    fun updateServerId(serverId: Int)

    fun updateTrackingLayerConfiguration(replayServerConfig: ReplayServerConfig)

    fun updateServerConfiguration(replayServerConfig: ReplayServerConfig)

    /**
     * Hands both the session state configuration it used and the parameter string, which may be
     * null, to onFinish.
     */
    fun calculateSrParameter(
        notificationType: SrParamCalculator.NotificationType,
        serverConfiguration: ServerConfiguration,
        rumSession: RumSession,
        onFinish: (SessionStateConfiguration, String?) -> Unit
    )
}
