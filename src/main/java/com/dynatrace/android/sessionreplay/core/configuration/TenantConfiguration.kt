package com.dynatrace.android.sessionreplay.core.configuration

import com.dynatrace.android.sessionreplay.model.Millis

/** Limits the tenant sets for beacons and the retention of stored sessions. */
internal interface TenantConfiguration {
    var maxBeaconSizeInBytes: Int
    val shortRetentionTime: Millis
    var longRetentionTime: Millis
}
