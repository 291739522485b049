package com.dynatrace.android.sessionreplay.core.configuration

/** Where beacons go and whether the server's certificate is checked. */
internal interface NetworkConfiguration {
    val serverUrl: String?
    val isCertificateValidationEnabled: Boolean
}
