package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.absoluteValue

/**
 * A bar of the given size on the chart surface, filled from the bottom to |progress| (at most 1), negative
 * progress in the negative chart colour, with end caps as the multiple vertical bars have.
 */
@Composable
fun CocoVerticalBar(width: Dp, height: Dp, progress: Float, enabled: Boolean, modifier: Modifier = Modifier) {
    val fraction = progress.absoluteValue.coerceAtMost(1f)
    val surface = AppTheme.color.chartSurfaces
    val barColor = when {
        !enabled -> AppTheme.color.chartDisabled
        progress < 0 -> AppTheme.color.chartNegative
        else -> AppTheme.color.chartDefault
    }
    val capColor = if (enabled) AppTheme.color.chartBorder else AppTheme.color.chartBorderDisabled
    Canvas(modifier = modifier.size(width = width, height = height).progressSemantics(fraction)) {
        val fillTop = size.height * (1f - fraction)
        drawRect(color = surface)
        drawRect(color = barColor, topLeft = Offset(0f, fillTop), size = Size(size.width, size.height - fillTop))
        drawEndCaps(capColor, fillTop, size.height)
    }
}
