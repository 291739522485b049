package com.dynatrace.android.sessionreplay.tracking.model

/** Id and bounds of the view an event happened on. */
data class ViewMetadata(
    val viewId: String,
    val positionX: Int,
    val positionY: Int,
    val viewWidth: Int,
    val viewHeight: Int,
)
