/*
 * Draws a two-series performance chart, with a summary of the current values above it, a
 * right-aligned date, and a legend with selectable timeline options below. The public composable
 * lays out these pieces and passes both value lists to ChartPerformanceAnalyses, which works out
 * the shared minimum and maximum for the y-axis labels and stacks six dashed gridlines behind
 * ChartLine. ChartLine scales both series onto one canvas and uses drawChart to draw the primary
 * series as a solid polyline and the secondary series as a dashed step line. It also tracks
 * horizontal drags: the dragged x position is kept in Compose state, so each drag redraws the
 * canvas, moves the selection markers and reports any newly selected index through
 * onChartPointSelected.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBulletpointsValue
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChartLegend
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

private val TimelineAnalysesChartHeight = 226.dp
/**
 * Top inset shared by the gridline column and the canvas, so the first gridline lines up with y =
 * 0 of the canvas, where the largest value is drawn.
 */
private val ChartLineMarginTop = 18.dp + EndCircleRadius / 2

/**
 * Only lays out the pieces and stores nothing; values, labels and callbacks pass through
 * unchanged, and selection or timeline changes go back to the caller.
 */
@Composable
fun CocoMultilineChartPerformanceAnalyses(
    primaryChartValues: List<Float>,
    secondaryChartValues: List<Float>,
    legendStart: String,
    legendEnd: String,
    dateLabel: String,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    onChartPointSelected: (Int) -> Unit,
    primaryLabel: String,
    secondaryLabel: String,
    primaryValue: String,
    secondaryValue: String
) {
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.dimension.dimension04)
    ) {
        CocoBulletpointsValue(
            firstLineLabelText = primaryLabel,
            firstLineValueText = primaryValue,
            secondLineLabelText = secondaryLabel,
            secondLineValueText = secondaryValue
        )

        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimension.dimension05)
        ) {
            CocoText(
                text = dateLabel,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.End,
                style = AppTheme.typography.body2Default
            )
            Spacer(Modifier.height(AppTheme.dimension.dimension02))
            // yLabelFormatter turns the shared min and max into the y-axis texts.
            ChartPerformanceAnalyses(
                primaryValues = primaryChartValues,
                secondaryValues = secondaryChartValues,
                valueFormatter = ::yLabelFormatter,
                onChartPointSelected = onChartPointSelected
            )
            CocoChartLegend(
                legendStart = legendStart,
                legendEnd = legendEnd,
                timelineOptions = timelineOptions,
                selectedOption = selectedOption,
                onOptionClick = onOptionClick
            )
        }
    }
}

@Composable
private fun ChartPerformanceAnalyses(
    primaryValues: List<Float>,
    secondaryValues: List<Float>,
    valueFormatter: (Float) -> String,
    onChartPointSelected: (Int) -> Unit
) {
    // Both lists must hold at least one value, since min() and max() throw on an empty list.
    // ChartLine's canvas recomputes the same range, so the labels and the drawing share one scale.
    val min = min(primaryValues.min(), secondaryValues.min())
    val max = max(primaryValues.max(), secondaryValues.max())
    Box(modifier = Modifier.height(TimelineAnalysesChartHeight + ChartLineMarginTop)) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ChartLineMarginTop),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween the six lines split the plot height into five equal bands, with
            // the first line at the maximum value and the last at the minimum.
            repeat(6) {
                CocoDashedLineHorizontal()
            }
        }
        Row {
            ChartLine(
                modifier = Modifier
                    .weight(1f)
                    .zIndex(2f)
                    .padding(top = ChartLineMarginTop),
                primaryValues = primaryValues,
                secondaryValues = secondaryValues,
                onChartPointSelected = onChartPointSelected
            )
            // Sits below the canvas (zIndex 1 against 2). SpaceBetween pins the max label to the
            // top of the row and the min label to the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .zIndex(1f)
                    .padding(start = AppTheme.dimension.dimension02, bottom = 1.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End,
            ) {
                CocoText(
                    text = valueFormatter(max),
                    color = AppTheme.color.textDisabled,
                    style = AppTheme.typography.body2Default
                )
                CocoText(
                    text = valueFormatter(min),
                    color = AppTheme.color.textDisabled,
                    style = AppTheme.typography.body2Default
                )
            }
        }
    }
}

@Composable
private fun ChartLine(
    modifier: Modifier = Modifier,
    primaryValues: List<Float>,
    secondaryValues: List<Float>,
    onChartPointSelected: ((Int) -> Unit)? = null
) {
    // The longer list sets the x spacing, so a shorter series ends before the right edge. With
    // fewer than two points spacePerHour would divide by zero, so nothing is drawn.
    val size = max(primaryValues.size, secondaryValues.size)
    if (size < 2) return
    val endCircleRadiusPx = with(LocalDensity.current) { EndCircleRadius.toPx() }
    // Float.MAX_VALUE means there has been no touch yet. The check further down then fails, so the
    // markers sit on the last index at the right edge and no vertical line is drawn.
    var touchX by remember { mutableFloatStateOf(Float.MAX_VALUE) }
    // Starts at 0 while the untouched selection is size - 1, so the first draw always reports the
    // last index, e.g. 5 for six values.
    var lastSelectedIndexRemembered by remember { mutableIntStateOf(0) }
    val chartPrimary = AppTheme.color.chartDefault
    val chartSupplementary = AppTheme.color.chartSupplementary
    // Same theme color as chartSupplementary; used only for the vertical selection line.
    val chartSecondary = AppTheme.color.chartSupplementary

    Canvas(
        modifier = modifier
            .height(TimelineAnalysesChartHeight)
            .fillMaxWidth()
            .pointerInput(Unit) {
                detectDragGestures(
                    onDragStart = {
                        touchX = it.x
                    },
                    onDrag = { change, _ ->
                        change.consume()
                        if (change.pressed) {
                            touchX = change.position.x
                        }
                    })
            }
    ) {
        val endCirclePx = EndCircleRadius.toPx()
        val width = this.size.width
        val height = this.size.height
        val minValue = min(primaryValues.min(), secondaryValues.min())
        val maxValue = max(primaryValues.max(), secondaryValues.max())
        // Horizontal distance between neighbouring indices: a 300 px wide canvas with six values
        // gives 60 px.
        val spacePerHour = (width / (size - 1))
        // Pixels per value unit: a height of 600 px with values from 500 to 1900 gives 600 / 1400
        // ≈ 0.43. Equal min and max give 0, which puts every point on the top edge.
        val stepY = if (maxValue > minValue) (height / (maxValue - minValue)) else 0f

        // The primary series is drawn first as a solid line, so the dashed stepped secondary
        // series is painted over it where the two cross.
        drawChart(
            stepX = spacePerHour,
            stepY = stepY,
            max = maxValue,
            values = primaryValues,
            chartColor = chartPrimary,
            useSteps = false
        )

        drawChart(
            stepX = spacePerHour,
            stepY = stepY,
            max = maxValue,
            values = secondaryValues,
            chartColor = chartSupplementary,
            useSteps = true
        )

        // Same mapping as drawChart, so the markers sit on the lines: the maximum lands at y = 0
        // and the minimum at y = height. With the numbers above, 1200 lands at 0.43 × 700 ≈ 300
        // px.
        fun toCoordinateY(it: Float) = stepY * (maxValue - it)

        var lastActiveX = width
        var lastActiveIndex = size - 1
        // Touches up to one marker radius past the right edge still select a point. Touches left
        // of the canvas give a negative x and end at index 0.
        if (touchX < width + endCircleRadiusPx) {
            lastActiveX = 0f
            lastActiveIndex = 0
            // Move the selection to a point once the touch is within half the distance from the current selection
            (0 until size).forEach {
                // Example with 60 px spacing and touchX = 100: index 1 (x 60) is 40 px away, more
                // than half of 60, so it is skipped. Index 2 (x 120) is 20 px away, within half of
                // 120, so it is taken. Index 3 (x 180) is 80 px away, more than 30, so index 2
                // stays selected.
                val xPoint = it * spacePerHour
                val newDif = abs(xPoint - touchX)
                if (newDif <= abs(lastActiveX - xPoint) / 2) {
                    lastActiveIndex = it
                    lastActiveX = xPoint
                }
            }
            drawLine(
                color = chartSecondary,
                start = Offset(lastActiveX, 0f),
                end = Offset(lastActiveX, height),
                strokeWidth = 1.dp.toPx()
            )
        }
        // Calls back only when the index differs from the last one reported, so redraws during a
        // drag at the same point do not repeat the call; the call happens during drawing.
        if (lastActiveIndex != lastSelectedIndexRemembered) {
            lastSelectedIndexRemembered = lastActiveIndex
            onChartPointSelected?.invoke(lastActiveIndex)
        }

        // getOrNull skips the marker when the shorter series has no value at the selected index.
        primaryValues.getOrNull(lastActiveIndex)?.let {
            drawCircle(
                color = chartPrimary,
                radius = endCirclePx,
                center = Offset(lastActiveX, toCoordinateY(it))
            )
        }
        secondaryValues.getOrNull(lastActiveIndex)?.let {
            drawCircle(
                color = chartSupplementary,
                radius = endCirclePx,
                center = Offset(lastActiveX, toCoordinateY(it))
            )
        }
    }
}

/**
 * Turns each value into a canvas point with the shared scale: index × stepX across and stepY ×
 * (max − value) down. It then picks the solid or the stepped renderer. Values must not be empty,
 * because both renderers read points[0].
 */
private fun DrawScope.drawChart(
    stepX: Float,
    stepY: Float,
    max: Float,
    values: List<Float>,
    chartColor: Color,
    useSteps: Boolean
) {
    val points = mutableListOf<Offset>()
    values.forEachIndexed { index, h ->
        points.add(Offset(index * stepX, stepY * (max - h)))
    }
    if (useSteps) drawSteppedChart(points = points, color = chartColor)
    else drawLineChart(points = points, color = chartColor)
}

private fun DrawScope.drawLineChart(points: List<Offset>, color: Color) {
    val path = Path()

    path.moveTo(points[0].x, points[0].y)

    for (i in 1 until points.size) {
        path.lineTo(points[i].x, points[i].y)
    }
    drawPath(
        path,
        color = color,
        style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round)
    )
}

/**
 * The default dash pattern is 3.5 dp drawn, then a 3.5 dp gap.
 */
private fun DrawScope.drawSteppedChart(
    points: List<Offset>,
    pathEffect: PathEffect? = PathEffect.dashPathEffect(
        floatArrayOf(
            3.5.dp.toPx(),
            3.5.dp.toPx()
        )
    ),
    color: Color
) {
    val path = Path()

    path.moveTo(points[0].x, points[0].y)

    // Each step runs horizontally at the previous height, then vertically to the new value: points
    // (0, 10) and (60, 40) give segments to (60, 10) and then to (60, 40).
    for (i in 1 until points.size) {
        path.lineTo(points[i].x, points[i - 1].y)
        path.lineTo(points[i].x, points[i].y)
    }
    drawPath(
        path,
        color = color,
        style = Stroke(
            width = 1.dp.toPx(),
            cap = StrokeCap.Round,
            pathEffect = pathEffect
        ),
    )
}

/**
 * Builds a new formatter for the default locale on each call, with no fraction digits and grouping
 * on. 1900f gives "1,900" in an English locale and "1.900" in a German one. Halves round to even,
 * so 1234.5f gives "1,234".
 */
internal fun yLabelFormatter(float: Float): String {
    val formatter = NumberFormat.getInstance(Locale.getDefault())
    formatter.maximumFractionDigits = 0
    formatter.isGroupingUsed = true
    return formatter.format(float)
}

@Preview
@Composable
private fun PreviewCocoChartPerformanceAnalyses() {
    // With these lists the y-axis shows 1900 at the top and 500 at the bottom, and both series
    // have six points.
    val primaryChartValues = listOf(700f, 900f, 1200f, 1000f, 1300f, 1900f)
    val secondaryChartValues = listOf(500f, 600f, 700f, 900f, 1000f, 1200f)
    AppTheme {
        val timelineOptions = listOf(
            "7D" to pluralStringResource(id = R.plurals.chart_legend_day, count = 7, 7),
            "30D" to pluralStringResource(id = R.plurals.chart_legend_day, count = 30, 30),
            "1Y" to pluralStringResource(id = R.plurals.chart_legend_year, count = 1, 1)
        )
        CocoMultilineChartPerformanceAnalyses(
            primaryChartValues = primaryChartValues,
            secondaryChartValues = secondaryChartValues,
            legendStart = "legend 1",
            legendEnd = "legend 2",
            dateLabel = "19.10.2023",
            timelineOptions = timelineOptions,
            selectedOption = "30D",
            onOptionClick = {},
            onChartPointSelected = {},
            primaryLabel = "label 1",
            secondaryLabel = "label 2",
            primaryValue = "1000 eur",
            secondaryValue = "2000 eur"
        )
    }
}
