package com.dynatrace.android.sessionreplay.tracking.model

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionOnScreen

/** Id and bounds of the view an event happened on. */
data class ViewMetadata(
    val viewId: String,
    val positionX: Int,
    val positionY: Int,
    val viewWidth: Int,
    val viewHeight: Int,
)

/** Id and bounds on screen of a composable's layout. */
fun LayoutCoordinates.toViewMetadata(id: String): ViewMetadata = positionOnScreen().let {
    ViewMetadata(id, it.x.toInt(), it.y.toInt(), size.width, size.height)
}
