/*
 * Draws a thin horizontal progress bar: a full-width track with 1dp end caps, then a filled
 * segment from the leading edge to `fraction` of the width. The composable chooses colours from
 * `enabled` and `fraction` and attaches a test tag and progress semantics. It then draws inside
 * `drawWithCache` through the shared `DrawScope` helpers. The helpers mirror the segment under
 * right-to-left layout, so the bar always grows from the reading start.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

val LinearIndicatorHeight = 8.dp

@Composable
fun CocoHorizontalBarChart(
    fraction: Float,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    enabled: Boolean = true,
    color: Color = AppTheme.color.chartDefault
) {
    // A zero fraction paints the progress line transparent, so only the track and the caps at the
    // start edge show.
    val barColor = if (fraction == 0F) Color.Transparent else if (enabled) color else AppTheme.color.chartDisabled
    val bgColor = AppTheme.color.chartSurfaces
    val borderColor = if (enabled) AppTheme.color.chartBorder else AppTheme.color.chartDisabled
    // `progressSemantics(fraction)` exposes the value to accessibility services as determinate
    // progress.
    val finalModifier = modifier
        .testTagWithPrefix(testTagPrefix, "HorizontalBar")
        .progressSemantics(fraction)
        .height(LinearIndicatorHeight)
        .fillMaxWidth()

    Box(
        modifier = finalModifier.drawWithCache {
            // The stroke is as thick as the box is tall, so each line fills the bar's full height.
            val strokeWidth = size.height
            // With zero padding the progress runs from the start edge (0) to `fraction`, for
            // example 0 to 0.4.
            val indicatorPadding = 0f
            // The track is drawn before the progress so the progress segment paints over it.
            onDrawBehind {
                // Draw the track
                drawLinearIndicatorBackground(bgColor, borderColor, strokeWidth)

                // Draw the progress
                drawLinearIndicator(
                    indicatorPadding,
                    indicatorPadding + fraction,
                    barColor,
                    borderColor,
                    strokeWidth,
                )
            }
        }
    )
}

/**
 * Draws one horizontal segment between two width fractions, centred vertically, then marks both
 * ends with caps.
 */
fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    capColor: Color,
    strokeWidth: Float,
) {
    val width = size.width
    val height = size.height
    // Start drawing from the vertical center of the stroke
    val yOffset = height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layout the fractions are mirrored; for example, start 0, end 0.3 and width
    // 100 give barStart 70 and barEnd 100.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    // Draw progress
    drawLine(
        color = color,
        start = Offset(barStart, yOffset),
        end = Offset(barEnd, yOffset),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Butt
    )
    // Draw start and end cap
    drawEndCaps(capColor, barStart, barEnd)
}

/**
 * The track is the same indicator spanning fractions 0 to 1, so its caps outline both outer edges
 * in the border colour.
 */
fun DrawScope.drawLinearIndicatorBackground(color: Color, capColor: Color, strokeWidth: Float) =
    drawLinearIndicator(0f, 1f, color, capColor, strokeWidth)

/**
 * The default arguments place the caps at the two outer edges of the drawing area.
 */
fun DrawScope.drawEndCaps(
    color: Color,
    barStart: Float = 0f,
    barEnd: Float = size.width
) {
    val height = size.height
    // The cap thickness is 1dp converted to pixels for the current density.
    val width = 1.dp.toPx()

    // Draw start cap
    drawLine(
        color = color,
        start = Offset(barStart, 0f),
        end = Offset(barStart, height),
        strokeWidth = width,
    )
    // Draw end cap
    drawLine(
        color = color,
        start = Offset(barEnd, 0f),
        end = Offset(barEnd, height),
        strokeWidth = width
    )
}

/**
 * Renders 22 rows: enabled and then disabled, each for fractions 0.0 to 1.0 in steps of 0.1,
 * beside the value as text.
 */
@Preview(name = "Horizontal Bar Chart", showBackground = true)
@Composable
fun CocoHorizontalBarChartPreview() {
    AppTheme {
        Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
            listOf(true, false).forEach { enabled ->
                (0..10).forEach { step ->
                    val p = step * 0.1f
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text("$p")
                        CocoHorizontalBarChart(p, Modifier.width(80.dp), enabled = enabled)
                    }
                }
            }
        }
    }
}
