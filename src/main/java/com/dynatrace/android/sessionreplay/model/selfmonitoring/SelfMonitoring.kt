package com.dynatrace.android.sessionreplay.model.selfmonitoring

/** A serialized self-monitoring record of a visit, as stored in the selfmonitoring table. */
data class SelfMonitoring(
    val visitId: String,
    val creationTime: Long,
    val serialization: String,
    val type: SelfMonitoringType,
    val id: Long? = null,
)
