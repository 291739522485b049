package com.dynatrace.android.sessionreplay.model

import org.json.JSONObject

/** The part of a session that goes out in one sync: its serialized events and their time span. */
data class SessionChunk(
    val visitorId: String,
    val visitId: String,
    val serializedData: JSONObject,
    val startTime: Long,
    val endTime: Long,
    val dataVersion: Int,
)
