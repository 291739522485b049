package com.dynatrace.android.sessionreplay.core.usecases.selfmonitor.model

import java.io.Serializable

/** Size figures of one full session, reported as self-monitoring. */
data class FullSessionMetrics(
    val sessionLength: Long,
    val estimatedJsonSize: Long,
    val totalImageWeight: Long,
    val numberOfImages: Int,
    val biggestImageWeight: Long,
    val smallestImageWeight: Long,
) : Serializable
