package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/**
 * A log line kept for a visit. id is null until the row is stored.
 */
data class Log(
    val visitId: String,
    val value: String,
    val time: Long = System.currentTimeMillis(),
    val id: Long? = null
) : Serializable
