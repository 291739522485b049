package com.dynatrace.android.sessionreplay.model

import java.io.Serializable

/**
 * Bounds of the view an event happened on, and whether that view is masked.
 */
data class UIMetadata(
    val viewHeight: Int,
    val viewWidth: Int,
    val positionX: Int,
    val positionY: Int,
    val isMasked: Boolean
) : Serializable
