package com.dynatrace.android.sessionreplay.core.configuration

/** The application id beacons are sent for. */
internal interface AppConfiguration {
    val appId: String?
}
