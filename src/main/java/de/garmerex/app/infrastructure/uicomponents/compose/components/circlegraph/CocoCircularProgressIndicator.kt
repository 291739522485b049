/*
 * Draws a circular progress ring in Compose: a full background circle, a foreground arc from the
 * top whose length follows the progress, and a half-circle cap at the arc's end, with composable
 * content centred inside. CocoCircularProgressIndicator picks theme colours by enabled state and
 * hands off to CircularProgressIndicator. That function clamps progress, turns the stroke width
 * into pixels and draws on a square Canvas through DrawScope helpers. Each helper insets its arc
 * by half the stroke so the stroke stays inside the canvas. The content either fills the box or is
 * limited to a square inscribed in the ring's inner edge.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import androidx.compose.ui.unit.times
import kotlin.math.pow
import kotlin.math.sqrt

@Composable
fun CocoCircularProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    enabled: Boolean = true,
    strokeWidth: Dp = AppTheme.sizes.sizing2XS,
    direction: CircularProgressDirection = CircularProgressDirection.ClockWise,
    isContentInscribed: Boolean = true,
    content: @Composable () -> Unit = {},
) {

    val backgroundColor = AppTheme.color.chartSurfaces
    // Only the foreground arc changes when disabled; the background ring keeps chartSurfaces
    // either way.
    val color = if (enabled) {
        AppTheme.color.chartSupplementary
    } else {
        AppTheme.color.chartDisabled
    }

    // The Butt cap keeps the start of the arc flat; the rounded look at the moving end comes from
    // drawEndCap, not from the stroke cap.
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        backgroundColor = backgroundColor,
        strokeCap = StrokeCap.Butt,
        direction = direction,
        isContentInscribed = isContentInscribed,
        content = content
    )
}

/**
 * Shows two indicators at 20% progress: one with the default stroke and a plain Box as content,
 * one 200dp wide with a 15dp stroke and a text label.
 */
@Composable
@Preview
fun PreviewCircularProgressIndicator() {
    AppTheme {
        Row(
            Modifier.padding(30.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            CocoCircularProgressIndicator(
                modifier = Modifier.size(100.dp),
                progress = 0.2f,
            ) {
                Box(modifier = Modifier.background(AppTheme.color.neutral01))
            }
            CocoCircularProgressIndicator(
                Modifier.size(200.dp),
                progress = 0.2f,
                strokeWidth = 15.dp,
                isContentInscribed = true,
                content = {
                    Text(
                        text = "20%",
                        style = AppTheme.typography.h4Default.copy(color = AppTheme.color.informative07),
                        maxLines = 1
                    )
                }
            )
        }
    }
}

@Composable
fun CircularProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = ProgressIndicatorDefaults.StrokeWidth,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Butt,
    direction: CircularProgressDirection = CircularProgressDirection.ClockWise,
    isContentInscribed: Boolean,
    content: @Composable () -> Unit,
) {
    // Clamping means, for example, 1.5 draws as a full ring and -0.2 as an empty one, so the sweep
    // never exceeds one turn.
    val coercedProgress = progress.coerceIn(0f, 1f)
    val density = LocalDensity.current
    val stroke = with(density) {
        Stroke(width = strokeWidth.toPx(), cap = strokeCap)
    }
    // The Canvas is sized to maxWidth in both directions, so the helpers treat size.width as the
    // ring's diameter and ignore the height constraint.
    BoxWithConstraints(modifier) {
        Canvas(
            Modifier
                .progressSemantics(coercedProgress)
                .size(maxWidth)
        ) {
            // drawArc measures angles clockwise from 3 o'clock, so 270 degrees puts the start at
            // 12 o'clock.
            val startAngle = 270f
            // For example, progress 0.2 gives a sweep of 72 degrees clockwise, or -72
            // counterclockwise.
            val sweep = coercedProgress * if (direction == CircularProgressDirection.ClockWise) {
                360f
            } else {
                -360f
            }
            drawCircularIndicatorBackground(backgroundColor, stroke)
            drawDeterminateCircularIndicator(startAngle, sweep, color, stroke)
            // With zero progress the cap is skipped, so the ring shows only the background.
            if (coercedProgress != 0f) {
                drawEndCap(sweep, color, stroke)
            }
        }

        val boxModifier = Modifier
            .align(Alignment.Center)
            .let {
                if (isContentInscribed) {
                    // Dp wraps the plain float that the helper returns; see the worked example
                    // there.
                    it.size(Dp(calculateInscribedSquareSize(strokeWidth, maxWidth)))
                } else {
                    it.fillMaxSize()
                }
            }
        Box(boxModifier) {
            content()
        }
    }
}

/**
 * The inner circle's diameter is the square's diagonal, so side = d / sqrt(2). For example, 200dp
 * with a 15dp stroke gives 170dp inside and a side of about 120.2dp.
 */
private fun calculateInscribedSquareSize(strokeWidth: Dp, circleDiameter: Dp) =
    sqrt((circleDiameter - 2 * strokeWidth).value.pow(2) / 2)

/**
 * The cap is first placed at 12 o'clock, then rotated about the centre by the same sweep, so it
 * lands on the arc's end.
 */
private fun DrawScope.drawEndCap(sweep: Float, color: Color, stroke: Stroke) {
    // We need to draw the endcap at an offset
    val strokeCenterOffset = (size.width - stroke.width) / 2 - 0.4f // slight edge overlap

    // Drawing a half circle here using drawArc.
    rotate(degrees = sweep, pivot = center) {
        // The stroke-sized oval ends up centred on the ring's midline at the top, shifted 0.4px
        // back toward the arc so the two overlap.
        translate(left = strokeCenterOffset, top = 0f) {
            // A positive sweep draws the right half, bulging clockwise; a negative sweep draws the
            // left half. drawArc fills it because no style is given.
            val sweepAngle = if (sweep >= 0) 180f else -180f
            drawArc(
                color = color,
                startAngle = 270f,
                sweepAngle = sweepAngle,
                useCenter = false,
                size = Size(stroke.width, stroke.width)
            )
        }
    }
}

private fun DrawScope.drawDeterminateCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) {
    drawCircularIndicator(startAngle, sweep, color, stroke)
}

private fun DrawScope.drawCircularIndicatorBackground(
    color: Color,
    stroke: Stroke,
) {
    // This is a full 360-degree turn, so the start angle does not matter.
    drawCircularIndicator(startAngle = 0f, 360f, color, stroke)
}

fun DrawScope.drawCircularIndicator(
    startAngle: Float,
    sweep: Float,
    color: Color,
    stroke: Stroke
) {
    // To draw this circle we need a rect with edges that line up with the midpoint of the stroke.
    // To do this we need to remove half the stroke width from the total diameter for both sides.
    val diameterOffset = stroke.width / 2
    // For example, a 100px canvas with a 10px stroke gives a 90px arc at (5,5), so the stroke's
    // outer edge just reaches 0 and 100.
    val arcDimen = size.width - 2 * diameterOffset
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweep,
        useCenter = false,
        topLeft = Offset(diameterOffset, diameterOffset),
        size = Size(arcDimen, arcDimen),
        style = stroke
    )
}
