/*
 * Flattens the agent's server configuration into one value of replay settings: the server id and
 * beacon size limit come from the top level, and the rest come from its nested replay
 * configuration.
 */
package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.agent.conf.ServerConfiguration
import com.dynatrace.android.sessionreplay.core.manager.model.SelfMonitoringFlags

internal data class ReplayServerConfig(
    val serverId: Int,
    val retentionTimeInMinutes: Int,
    val maxBeaconSizeKb: Int,
    val dataProtocolVersion: Int,
    val selfMonitoring: SelfMonitoringFlags,
    val pixelCopyEnabled: Boolean,
    val colorMaskingEnabled: Boolean,
    val composeEnabled: Boolean
) {
    companion object {
        fun fromServerConfiguration(serverConfiguration: ServerConfiguration): ReplayServerConfig {
            val replayConfiguration = serverConfiguration.replayConfiguration
            // Arguments are positional and several share the type Int or Boolean, so their order
            // must match the constructor; the raw self-monitoring value is wrapped in
            // SelfMonitoringFlags.
            return ReplayServerConfig(
                serverConfiguration.serverId,
                replayConfiguration.retentionTimeInMinutes,
                serverConfiguration.maxBeaconSizeKb,
                replayConfiguration.protocolVersion,
                SelfMonitoringFlags(replayConfiguration.selfMonitoring),
                replayConfiguration.isPixelCopyEnabled,
                replayConfiguration.isColorMaskingEnabled,
                replayConfiguration.isComposeEnabled
            )
        }
    }
}
