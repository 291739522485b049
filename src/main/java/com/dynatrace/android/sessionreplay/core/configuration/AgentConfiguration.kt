package com.dynatrace.android.sessionreplay.core.configuration

/** Settings that the agent hands on from the server's configuration answer. */
internal interface AgentConfiguration {
    var serverId: Int
    var transmissionMode: TransmissionMode
    var dataProtocolVersion: Int
    val selfMonitoringFlags: Int
    var isPixelCopyEnabled: Boolean
    var isColorMaskingEnabled: Boolean
    var isComposeEnabled: Boolean
}
