package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** Width in dp of a vertical bar's end caps (as the horizontal bars' 1dp caps). */
const val capWidth = 1f

/** Horizontal caps across the bar at its top and bottom. */
fun DrawScope.drawEndCaps(color: Color, barTop: Float, barBottom: Float) {
    val width = capWidth.dp.toPx()
    drawLine(color = color, start = Offset(0f, barTop), end = Offset(size.width, barTop), strokeWidth = width)
    drawLine(color = color, start = Offset(0f, barBottom), end = Offset(size.width, barBottom), strokeWidth = width)
}
