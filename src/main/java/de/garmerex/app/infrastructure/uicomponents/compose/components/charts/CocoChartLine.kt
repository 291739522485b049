/*
 * Draws a line chart of float values on a Compose Canvas. While the user drags across it, the
 * chart marks the nearest point with a circle, a vertical guide and a tooltip that shows the value
 * and its key passed through the date formatter. The main CocoChartLine keeps the drag position in
 * touchX state, and every change to it redraws the canvas. The canvas spaces points evenly by
 * index and finds the point closest to touchX. It hands that point to drawTooltip, or to
 * drawTooltipForAllValuesEqual when every value is equal and the line is drawn flat at mid-height.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Keys each value by its list position, so keys run 0, 1, 2 and so on. It forwards with tooltips
 * forced off and with the default color and end circle.
 */
@Deprecated(
    "This one is for back-compatibility only, use CocoChartLine(Modifier, Map, Dp, Boolean)",
)
@Composable
fun CocoChartLine(
    modifier: Modifier = Modifier,
    points: List<Float>,
    height: Dp,
    tooltipTop: Dp,
) {
    CocoChartLine(
        modifier = modifier,
        points = points.mapIndexed { index, point -> index.toLong() to point }.toMap(),
        height = height,
        tooltipTop = tooltipTop,
        showTooltip = false,
    )
}

/**
 * Points are plotted left to right in the map's iteration order, one per equal horizontal step, so
 * keys only supply tooltip dates and never position a point. The y scale puts the largest value on
 * the top edge and the smallest on the bottom edge. color only sets the line and end circle; the
 * touch marker and guide always use chartSupplementary.
 */
@Composable
fun CocoChartLine(
    modifier: Modifier = Modifier,
    points: Map<Long, Float>,
    height: Dp,
    tooltipTop: Dp,
    color: Color = AppTheme.color.chartSupplementary,
    showEndCircle: Boolean = true,
    showTooltip: Boolean = false,
    tooltipValueFormatter: (Float) -> String = ::formatTooltipValue,
    tooltipDateFormatter: (Long) -> String = ::formatTooltipDate,
) {
    // With fewer than two points there is no line and xStep would divide by zero, so nothing is
    // emitted, not even an empty canvas.
    if (points.size < 2) return
    val touchValueColor = AppTheme.color.chartSupplementary
    val tooltipColor = AppTheme.color.backgroundSurfaces
    val density = LocalDensity.current
    // touchX equal to -touchThreshold means no finger is down. It is the start value and the reset
    // value after a drag ends or is cancelled, and it lies just outside the band the sloped branch
    // counts as touching.
    val touchThreshold: Float = density.run { EndCircleRadius.toPx() }
    var touchX by remember { mutableFloatStateOf(-touchThreshold) }
    val valueTextMeasurer = rememberTextMeasurer()
    val valueTextStyle = AppTheme.typography.body1Bolder.copy(
        color = AppTheme.color.textSupplementary,
    )
    val dateTextMeasurer = rememberTextMeasurer()
    val dateTextStyle = AppTheme.typography.captionDefault.copy(
        color = AppTheme.color.textSupplementary,
    )
    Canvas(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .pointerInput(Unit) {
                // Only drags move touchX: the first x arrives in onDragStart, each change is
                // consumed so other pointer handlers see it as handled, and a change reported as
                // not pressed resets to the no-touch value.
                detectDragGestures(
                    onDragStart = { touchX = it.x },
                    onDragEnd = { touchX = -touchThreshold },
                    onDragCancel = { touchX = -touchThreshold },
                    onDrag = { change, _ ->
                        change.consume()
                        touchX = if (change.pressed) change.position.x else -touchThreshold
                    },
                )
            },
    ) {
        val endCircleRadiusPx = EndCircleRadius.toPx()
        val canvasWidth = size.width
        val canvasHeight = size.height
        // Values and keys are read from the same map in the same order, so index i pairs a value
        // with its own key.
        val values = points.values.toList()
        val dates = points.keys.toList()
        val minValue = values.min()
        val maxValue = values.max()
        // Example: a 300 px wide canvas with 4 points gives xStep 100, placing points at x = 0,
        // 100, 200 and 300, so the last one lands on the right edge.
        val xStep = canvasWidth / (points.size - 1)
        // With all values equal, maxValue - minValue is zero and yStep would be infinite, so a
        // flat series is drawn by this separate branch.
        if (maxValue == minValue) {
            var closestValueIndex = 0
            var closestValueXValue = 0f
            for (i in 1 until points.size) {
                val x = i * xStep
                // A point replaces the current pick when its distance to the touch is no larger
                // than the current pick's distance to the touch. Index 0 at x = 0 is the starting pick.
                if (abs(x - touchX) <= abs(closestValueXValue - touchX)) {
                    // Ties move the pick forward. With xStep 100 and touchX 150, index 1 (distance
                    // 50) is taken, then index 2 (also 50) replaces it. With no touch, touchX is
                    // negative and index 0 stays picked.
                    closestValueIndex = i
                    closestValueXValue = x
                }
            }
            // Only the x part is read later, because the shown value is minValue, which every
            // point shares here.
            val closestValue = closestValueXValue to minValue
            val closestDate = dates[closestValueIndex]
            val y = canvasHeight / 2
            drawLine(
                color = color,
                start = Offset(0f, y),
                end = Offset(canvasWidth, y),
                strokeWidth = 2.dp.toPx(),
                cap = StrokeCap.Round,
            )
            // In the flat branch the end circle ignores showEndCircle and stays visible while
            // touching.
            drawCircle(
                color = color,
                radius = endCircleRadiusPx,
                center = Offset(canvasWidth, y),
            )
            // The tooltip needs the touch to be more than touchThreshold right of the left edge, a
            // different test from the sloped branch's touching band. A finger past the right edge
            // still passes this test.
            if (showTooltip && touchX > touchThreshold) {
                drawTooltipForAllValuesEqual(
                    closestX = closestValue.first,
                    tooltipValueFormatter = tooltipValueFormatter,
                    min = minValue,
                    tooltipDateFormatter = tooltipDateFormatter,
                    closestDate = closestDate,
                    valueTextMeasurer = valueTextMeasurer,
                    valueTextStyle = valueTextStyle,
                    dateTextMeasurer = dateTextMeasurer,
                    dateTextStyle = dateTextStyle,
                    touchValueColor = touchValueColor,
                    endCircleRadius = endCircleRadiusPx,
                    height = canvasHeight,
                    tooltipTop = tooltipTop,
                    tooltipColor = tooltipColor,
                )
            }
        } else {
            // Example: min 10, max 20 and height 200 give yStep 20, so 20 maps to y 0, 15 to y 100
            // and 10 to y 200, placing larger values higher.
            val yStep = canvasHeight / (maxValue - minValue)
            val path = Path()
            val firstY = (maxValue - values.first()) * yStep
            path.moveTo(0f, firstY)
            // The search starts at index 0 with its pixel position and raw value. While building
            // the path, the loop applies the same nearest-point rule, with ties going forward, as
            // the flat branch.
            var closestValue = Offset(0f, firstY) to values.first()
            var closestDate = dates.first()
            for (i in 1 until points.size) {
                val x = i * xStep
                val y = (maxValue - values[i]) * yStep
                if (abs(x - touchX) <= abs(closestValue.first.x - touchX)) {
                    closestValue = Offset(x, y) to values[i]
                    closestDate = dates[i]
                }
                path.lineTo(x, y)
            }
            drawPath(
                path = path,
                color = color,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round),
            )
            // endX works out to canvasWidth, and endY is the last point's y, matching the path's
            // final vertex.
            val endX = xStep * (points.size - 1)
            val endY = yStep * (maxValue - values.last())
            // The strict bounds make the reset value -touchThreshold count as not touching, while
            // a drag up to touchThreshold beyond either edge still counts.
            val touching = touchX > -touchThreshold && touchX < canvasWidth + touchThreshold
            // While touching, the end circle is hidden even if showTooltip is false, so that
            // combination shows only the line.
            if (showEndCircle && !touching) {
                drawCircle(
                    color = color,
                    radius = endCircleRadiusPx,
                    center = Offset(endX, endY),
                )
            }
            if (showTooltip && touching) {
                drawTooltip(
                    closestValue = closestValue,
                    tooltipValueFormatter = tooltipValueFormatter,
                    tooltipDateFormatter = tooltipDateFormatter,
                    closestDate = closestDate,
                    valueTextMeasurer = valueTextMeasurer,
                    valueTextStyle = valueTextStyle,
                    dateTextMeasurer = dateTextMeasurer,
                    dateTextStyle = dateTextStyle,
                    touchValueColor = touchValueColor,
                    endCircleRadius = endCircleRadiusPx,
                    tooltipTop = tooltipTop,
                    tooltipColor = tooltipColor,
                )
            }
        }
    }
}

/**
 * Draws the marker circle on the chosen point, then a 1 dp guide from the tooltip's bottom edge to
 * the canvas bottom, then the rounded box, then the value and date texts centred in it. Because of
 * that order the box covers the guide's top and the texts sit on the box. The box top is
 * tooltipTop above the canvas's top edge, at negative y, so it is drawn outside the canvas's own
 * bounds.
 */
fun DrawScope.drawTooltip(
    closestValue: Pair<Offset, Float>,
    tooltipValueFormatter: (Float) -> String,
    tooltipDateFormatter: (Long) -> String,
    closestDate: Long,
    valueTextMeasurer: TextMeasurer,
    valueTextStyle: TextStyle,
    dateTextMeasurer: TextMeasurer,
    dateTextStyle: TextStyle,
    touchValueColor: Color,
    endCircleRadius: Float,
    tooltipTop: Dp,
    tooltipColor: Color,
) {
    // The tooltip stays inside the canvas, allowing a small overflow on both sides
    val safeZoneOverflow = 8.dp.toPx()
    // Example: a 300 px canvas, a 100 px TooltipWidth and an 8 px overflow give the range -8..208,
    // so a point at x 0 puts the box at -8 instead of -50. The range is empty, and coerceIn
    // throws, when the canvas is narrower than TooltipWidth minus twice the overflow.
    val safeZoneClosestZone = -safeZoneOverflow..(size.width - TooltipWidth.toPx() + safeZoneOverflow)
    val tooltipTopLeft = Offset(
        x = (closestValue.first.x - TooltipWidth.toPx() / 2).coerceIn(safeZoneClosestZone),
        y = -tooltipTop.toPx(),
    )
    val tooltipTopYOffset = tooltipTopLeft.y
    val tooltipValue = tooltipValueFormatter(closestValue.second)
    val tooltipDate = tooltipDateFormatter(closestDate)
    // The texts are measured only to centre them: each one's left edge is the box's left plus half
    // of the box width left over after the text's width.
    val valueTextMeasure = valueTextMeasurer.measure(
        text = AnnotatedString(tooltipValue),
        style = valueTextStyle,
    )
    val dateLayoutResult = dateTextMeasurer.measure(
        text = AnnotatedString(tooltipDate),
        style = dateTextStyle,
    )
    drawCircle(
        color = touchValueColor,
        radius = endCircleRadius,
        center = closestValue.first,
    )
    drawLine(
        color = touchValueColor,
        start = Offset(
            x = closestValue.first.x,
            y = tooltipTopYOffset + TooltipHeight.toPx(),
        ),
        end = Offset(
            x = closestValue.first.x,
            y = size.height,
        ),
        strokeWidth = 1.dp.toPx(),
    )
    drawRoundRect(
        color = tooltipColor,
        topLeft = tooltipTopLeft,
        size = Size(TooltipWidth.toPx(), TooltipHeight.toPx()),
        cornerRadius = CornerRadius(TooltipCornerRadius.toPx()),
    )
    // The value text starts 4 dp and the date text 28 dp below the box top. softWrap off keeps
    // each on one line, with the canvas size, rounded up, as the layout limit.
    drawText(
        textMeasurer = valueTextMeasurer,
        text = tooltipValue,
        topLeft = Offset(
            x = tooltipTopLeft.x + (TooltipWidth.toPx() - valueTextMeasure.size.width) / 2,
            y = tooltipTopYOffset + 4.dp.toPx(),
        ),
        style = valueTextStyle,
        softWrap = false,
        size = Size(ceil(size.width), ceil(size.height)),
    )
    drawText(
        textMeasurer = dateTextMeasurer,
        text = tooltipDate,
        topLeft = Offset(
            x = tooltipTopLeft.x + (TooltipWidth.toPx() - dateLayoutResult.size.width) / 2,
            y = tooltipTopYOffset + 28.dp.toPx(),
        ),
        style = dateTextStyle,
        softWrap = false,
        size = Size(ceil(size.width), ceil(size.height)),
    )
}

/**
 * Uses the same layout as drawTooltip, but the point is given only by its x. The marker sits at
 * mid-height to match the flat line, and the tooltip shows min, the value every point shares.
 * height is the canvas height passed by the caller and sets where the guide line ends.
 */
fun DrawScope.drawTooltipForAllValuesEqual(
    closestX: Float,
    tooltipValueFormatter: (Float) -> String,
    min: Float,
    tooltipDateFormatter: (Long) -> String,
    closestDate: Long,
    valueTextMeasurer: TextMeasurer,
    valueTextStyle: TextStyle,
    dateTextMeasurer: TextMeasurer,
    dateTextStyle: TextStyle,
    touchValueColor: Color,
    endCircleRadius: Float,
    height: Float,
    tooltipTop: Dp,
    tooltipColor: Color,
) {
    // The tooltip stays inside the canvas, allowing a small overflow on both sides
    val safeZoneOverflow = 8.dp.toPx()
    val safeZoneClosestZone = -safeZoneOverflow..(size.width - TooltipWidth.toPx() + safeZoneOverflow)
    val tooltipTopLeft = Offset(
        x = (closestX - TooltipWidth.toPx() / 2).coerceIn(safeZoneClosestZone),
        y = -tooltipTop.toPx(),
    )
    val tooltipTopYOffset = tooltipTopLeft.y
    val tooltipValue = tooltipValueFormatter(min)
    val tooltipDate = tooltipDateFormatter(closestDate)
    val valueTextMeasure = valueTextMeasurer.measure(
        text = AnnotatedString(tooltipValue),
        style = valueTextStyle,
    )
    val dateLayoutResult = dateTextMeasurer.measure(
        text = AnnotatedString(tooltipDate),
        style = dateTextStyle,
    )
    drawCircle(
        color = touchValueColor,
        radius = endCircleRadius,
        center = Offset(closestX, height / 2),
    )
    drawLine(
        color = touchValueColor,
        start = Offset(
            x = closestX,
            y = tooltipTopYOffset + TooltipHeight.toPx(),
        ),
        end = Offset(
            x = closestX,
            y = height,
        ),
        strokeWidth = 1.dp.toPx(),
    )
    drawRoundRect(
        color = tooltipColor,
        topLeft = tooltipTopLeft,
        size = Size(TooltipWidth.toPx(), TooltipHeight.toPx()),
        cornerRadius = CornerRadius(TooltipCornerRadius.toPx()),
    )
    drawText(
        textMeasurer = valueTextMeasurer,
        text = tooltipValue,
        topLeft = Offset(
            x = tooltipTopLeft.x + (TooltipWidth.toPx() - valueTextMeasure.size.width) / 2,
            y = tooltipTopYOffset + 4.dp.toPx(),
        ),
        style = valueTextStyle,
        softWrap = false,
        size = Size(ceil(size.width), ceil(size.height)),
    )
    drawText(
        textMeasurer = dateTextMeasurer,
        text = tooltipDate,
        topLeft = Offset(
            x = tooltipTopLeft.x + (TooltipWidth.toPx() - dateLayoutResult.size.width) / 2,
            y = tooltipTopYOffset + 28.dp.toPx(),
        ),
        style = dateTextStyle,
        softWrap = false,
        size = Size(ceil(size.width), ceil(size.height)),
    )
}

/**
 * Renders a varying series with tooltips off, so only the line and end circle appear. Each value
 * is keyed by the datestamp at the same index, which needs both lists to have the same length.
 */
@PreviewLightDark
@Composable
internal fun PreviewCocoChartLine() {
    val datestamps = listOf(
        1659528000, 1660132800, 1660737600, 1661342400, 1661947200,
        1662552000, 1663156800, 1663761600, 1664366400, 1664971200,
        1665576000, 1666180800, 1666785600, 1667390400, 1667995200,
        1668600000, 1669204800, 1669809600, 1670414400, 1671019200,
        1671624000, 1672228800, 1672833600, 1673438400, 1674043200,
    )
    val points = listOf(
        179.18, 178.5, 177.54, 172.72, 168.58,
        166.36, 172.12, 171.84, 160.72, 166.12,
        164.34, 172.38, 177.9, 184.86, 188.92,
        202.25, 204.35, 204.35, 203.65, 204.00,
        203.7, 202.15, 211.50, 215.40, 219.10,
    ).map { it.toFloat() }
    val chartPoints = datestamps.mapIndexed { index, datestamp -> datestamp.toLong() to points[index] }.toMap()
    AppTheme {
        CocoChartLine(
            points = chartPoints,
            height = 210.dp,
            tooltipTop = 15.dp,
            showTooltip = false,
        )
    }
}

/**
 * Every value is 200, so this preview takes the flat branch with tooltips enabled. Until a drag
 * happens, only the mid-height line and its end circle show.
 */
@PreviewLightDark
@Composable
internal fun PreviewCocoChartLineSingleValue() {
    val datestamps = listOf(
        1659528000, 1660132800, 1660737600, 1661342400, 1661947200,
        1662552000, 1663156800, 1663761600, 1664366400, 1664971200,
        1665576000, 1666180800, 1666785600, 1667390400, 1667995200,
        1668600000, 1669204800, 1669809600, 1670414400, 1671019200,
        1671624000, 1672228800, 1672833600, 1673438400, 1674043200,
    )
    val points = List(datestamps.size) { 200f }
    val chartPoints = datestamps.mapIndexed { index, datestamp -> datestamp.toLong() to points[index] }.toMap()
    AppTheme {
        CocoChartLine(
            points = chartPoints,
            height = 205.dp,
            tooltipTop = 20.dp,
            showTooltip = true,
        )
    }
}
