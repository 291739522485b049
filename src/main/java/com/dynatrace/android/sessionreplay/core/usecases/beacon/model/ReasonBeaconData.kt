package com.dynatrace.android.sessionreplay.core.usecases.beacon.model

import com.dynatrace.protocols.mobile.sessionreplay.ReasonTag
import java.io.Serializable

/** Why a visit's data was dropped, with the visit and its time span. */
data class ReasonBeaconData(
    val visitorId: String,
    val visitId: String,
    val reason: ReasonTag,
    val startTime: Long,
    val endTime: Long,
) : Serializable
