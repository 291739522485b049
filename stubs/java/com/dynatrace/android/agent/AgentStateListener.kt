// Stand-in of the analytics agent (Dynatrace OneAgent), which no registry serves: only the members the app calls.
// It keeps nothing beyond the running process and sends nothing anywhere.
package com.dynatrace.android.agent

import android.app.Application
import com.dynatrace.android.agent.conf.Configuration
import com.dynatrace.android.agent.conf.PrivacyRules
import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.agent.data.Session

/** Told by the agent of its start, its sessions and the server's configuration (session replay listens). */
interface AgentStateListener {
    fun onAgentStarted(application: Application, configuration: Configuration, serverConfiguration: ServerConfiguration, privacyRules: PrivacyRules)

    fun onNewSessionStarted(serverConfiguration: ServerConfiguration, rumSession: Session, serverId: Int, srParameterListener: SrParameterListener)

    fun onServerConfigurationChanged(serverConfiguration: ServerConfiguration)

    fun onServerIdForceChanged(serverId: Int)

    fun onSessionStatusChanged(rumSession: Session, serverConfiguration: ServerConfiguration, srParameterListener: SrParameterListener)

    /** Receives the session replay parameter that the agent adds to its session's beacons. */
    fun interface SrParameterListener {
        fun onSrParameterReady(rumSession: Session, srParameter: String?)
    }
}
