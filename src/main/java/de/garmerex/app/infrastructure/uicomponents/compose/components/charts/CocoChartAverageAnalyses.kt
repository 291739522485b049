/*
 * Draws an analytics line chart with right-hand y-axis labels, a dashed grid and a legend of
 * selectable timeline options. The public overload wraps the chart overload and CocoChartLegend in
 * a padded column, clamps the label count and passes the formatters through. The chart overload
 * derives evenly spaced y labels from the smallest and largest point values and picks the line
 * colour by comparing the first and last values. It stacks the grid, the chart line and the labels
 * in one Box, layered by zIndex. Two previews feed weekly sample data, one varying and one
 * constant.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChartLegend
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.PreviewsDarkLight as PreviewBoth

/**
 * Default and upper bound for the number of y labels; MIN_Y_LABELS is the lower bound, and at 2 it
 * keeps the step divisor in the chart overload at least 1.
 */
const val MAX_Y_LABELS = 6
const val MIN_Y_LABELS = 2

/**
 * Height handed to CocoChartLine; the enclosing Box adds ChartLineMarginTop, so the chart area is
 * 225dp tall in total.
 */
val AverageAnalysesChartHeight = 205.dp
private val ChartLineMarginTop = 20.dp
private val TooltipTop = 56.dp

private const val TEST_TAG_VAL = "LineChartsAnalytics"

/**
 * points must not be empty, because the chart overload calls min() and max() on its values. A
 * requested yLabelCount is clamped before use, so 10 becomes 6 and 1 becomes 2.
 */
@Composable
fun CocoChartAverageAnalyses(
    testTag: String? = null,
    points: Map<Long, Float>,
    legendStart: String,
    legendEnd: String,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    useTrendColor: Boolean = false,
    timeFrame: HorizontalTimeFrame = HorizontalTimeFrame.NONE,
    onOptionClick: (String) -> Unit,
    yLabelCount: Int = MAX_Y_LABELS,
    formatYLabel: (Float) -> String = ::formatYLabel,
    highlight: Boolean = false,
    formatTooltipValue: (Float) -> String = ::formatTooltipValue,
    formatTooltipDate: (Long) -> String = ::formatTooltipDate
) {
    Column(
        modifier = Modifier
            .testTagWithPrefix(testTag, TEST_TAG_VAL)
            .padding(horizontal = AppTheme.sizes.sizingM, vertical = AppTheme.sizes.sizingS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoChartAverageAnalyses (
            yLabelCount = yLabelCount.coerceIn(MIN_Y_LABELS..MAX_Y_LABELS),
            formatYLabel = formatYLabel,
            points = points,
            highlight = highlight,
            useTrendColor = useTrendColor,
            timeFrame = timeFrame,
            formatTooltipValue = formatTooltipValue,
            formatTooltipDate = formatTooltipDate
        )

        CocoChartLegend (
            legendStart = legendStart,
            legendEnd = legendEnd,
            timelineOptions = timelineOptions,
            selectedOption = selectedOption,
            onOptionClick = onOptionClick
        )
    }
}

/**
 * Callers of this overload must pass yLabelCount of at least 2 themselves, since it divides by
 * yLabelCount - 1 and only the public overload clamps.
 */
@Composable
fun CocoChartAverageAnalyses(
    yLabelCount: Int,
    formatYLabel: (Float) -> String,
    points: Map<Long, Float>,
    highlight: Boolean,
    useTrendColor: Boolean,
    timeFrame: HorizontalTimeFrame,
    formatTooltipValue: (Float) -> String = ::formatTooltipValue,
    formatTooltipDate: (Long) -> String = ::formatTooltipDate
) {
    val min = points.values.min()
    val max = points.values.max()
    // Example with the first preview's data and 6 labels: min 160.72, max 244.18, step 16.692,
    // giving 160.72, 177.41, 194.10, 210.80, 227.49 and 244.18. The list is reversed so the
    // largest label comes first, at the top of the SpaceBetween column.
    val step = (max - min) / (yLabelCount - 1)
    // The topmost label always shows the exact maximum
    val yLabels = Array(yLabelCount) { min + it * step }
        .apply { this[yLabelCount - 1] = max }
        .map { formatYLabel(it) }
        .reversed()

    // first and last follow the iteration order of points, which for a map built with toMap is
    // insertion order, not key order.
    val first = points.values.first()
    val last = points.values.last()

    // NONE gives no vertical grid lines; otherwise one more than timeFrame.horizontalLineCount is
    // drawn, so that SpaceBetween places lines on both outer edges as well as between them.
    val horizontalLineCount = if (timeFrame == HorizontalTimeFrame.NONE) {
        0
    } else {
        timeFrame.horizontalLineCount + 1
    }

    val verticalLineCount = horizontalLineCount

    // With useTrendColor a rising series (the first preview goes from 179.18 to 244.18) is drawn
    // in chartPositive, a falling one in chartNegative, and an unchanged one in
    // chartSupplementary.
    val barColor = if (useTrendColor) {
        when {
            last > first -> AppTheme.color.chartPositive
            last < first -> AppTheme.color.chartNegative
            else -> AppTheme.color.chartSupplementary
        }
    } else {
        AppTheme.color.chartSupplementary
    }

    // 1.) Take enough room to contain two charts on top of another (always)
    Box(
        modifier = Modifier
            .height(AverageAnalysesChartHeight + ChartLineMarginTop),
        contentAlignment = Alignment.TopStart
    ) {
        // 2.) Draw one horizontal dashed line per y label
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ChartLineMarginTop),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // Same count and SpaceBetween arrangement as the label column, so each dashed line
            // lines up with one y label.
            repeat(yLabelCount) {
                CocoDashedLineHorizontal()
            }
        }

        // 3.) Draw the vertical dashed lines of the time frame
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ChartLineMarginTop)
                .zIndex(0f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            repeat(verticalLineCount) {
                CocoDashedLineVertical()
            }
        }

        // 4.) Chart line on top, next to the y-axis labels
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the line all width left over after the label column; zIndex 2 keeps
            // it above the labels (1) and the grid lines (0).
            CocoChartLine(
                modifier = Modifier
                    .weight(1f)
                    .zIndex(2f)
                    .padding(top = ChartLineMarginTop),
                points = points,
                height = AverageAnalysesChartHeight,
                tooltipTop = TooltipTop,
                color = barColor,
                showEndCircle = true,
                showTooltip = highlight,
                tooltipValueFormatter = formatTooltipValue,
                tooltipDateFormatter = formatTooltipDate,
            )

            // Y-axis labels
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .zIndex(1f)
                    .padding(start = AppTheme.sizes.sizing2XS, bottom = AppTheme.sizes.sizing5XS),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                // With identical values the step is 0 and every label would show the same number.
                // This branch formats min once per row, and every row gets the same plain
                // "yAxisLabel" tag. The other branch gives each label a tag prefixed with its
                // index.
                if (min == max) {
                    repeat(yLabelCount) {
                        CocoText(
                            text = formatYLabel(min),
                            color = AppTheme.color.textDisabled,
                            style = AppTheme.typography.body2Default,
                            modifier = Modifier.testTag("yAxisLabel")
                        )
                    }
                } else {
                    yLabels.forEachIndexed { index, s ->
                        CocoText(
                            text = s,
                            color = AppTheme.color.textDisabled,
                            style = AppTheme.typography.body2Default,
                            modifier = Modifier.testTagWithPrefix(
                                index.toString(),
                                "yAxisLabel"
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview of a rising series with trend colouring, a D10 grid and the tooltip switched on.
 */
@PreviewBoth
@Composable
fun PreviewCocoChartAverageAnalyses() {

    // Consecutive timestamps differ by 604800 seconds, one week apart.
    val timestamps = listOf(
        1659528000L, 1660132800L, 1660737600L, 1661342400L, 1661947200L,
        1662552000L, 1663156800L, 1663761600L, 1664366400L, 1664971200L,
        1665576000L, 1666180800L, 1666785600L, 1667390400L, 1667995200L,
        1668600000L, 1669204800L, 1669809600L, 1670414400L, 1671019200L,
        1671624000L, 1672228800L, 1672833600L, 1673438400L, 1674043200L
    )
    val values = listOf(
        179.18, 178.5, 177.54, 172.72, 168.58,
        166.36, 172.12, 171.84, 160.72, 166.12,
        164.34, 172.38, 177.9, 184.86, 188.92,
        202.25, 204.35, 204.35, 203.65, 204.0,
        203.7, 202.15, 211.5, 215.4, 244.18
    ).map { it.toFloat() }

    // zip pairs each timestamp with its value by position; toMap keeps that order, so first and
    // last in the chart are the earliest and latest week.
    val axisData = timestamps
        .zip(values)
        .toMap()

    AppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // The pairs hold option keys and their display texts; selectedOption "08." has to
            // match one of these keys.
            val timelineOptions = listOf(
                "01." to stringResource(R.string.chart_legend_1),
                "02." to stringResource(R.string.chart_legend_2),
                "03." to stringResource(R.string.chart_legend_3),
                "04." to stringResource(R.string.chart_legend_4),
                "05." to stringResource(R.string.chart_legend_5),
                "06." to stringResource(R.string.chart_legend_6),
                "07." to stringResource(R.string.chart_legend_7),
                "08." to stringResource(R.string.chart_legend_8),
                "09." to stringResource(R.string.chart_legend_9),
            )
            CocoChartAverageAnalyses(
                points = axisData,
                legendStart = "Legend 1",
                legendEnd = "Legend 2",
                timelineOptions = timelineOptions,
                selectedOption = "08.",
                useTrendColor = true,
                timeFrame = HorizontalTimeFrame.D10,
                onOptionClick = {},
                highlight = true
            )
        }
    }
}

/**
 * Preview of a flat series, which takes the min == max label branch.
 */
@PreviewBoth
@Composable
fun PreviewCocoChartAverageAnalysesSingleValue() {

    val timestamps = listOf(
        1659528000L, 1660132800L, 1660737600L, 1661342400L, 1661947200L,
        1662552000L, 1663156800L, 1663761600L, 1664366400L, 1664971200L,
        1665576000L, 1666180800L, 1666785600L, 1667390400L, 1667995200L,
        1668600000L, 1669204800L, 1669809600L, 1670414400L, 1671019200L,
        1671624000L, 1672228800L, 1672833600L, 1673438400L, 1674043200L
    )
    // Every value is 200, so min equals max and the label step is 0.
    val values = timestamps.map { 200.0f }

    val axisData = timestamps
        .zip(values)
        .toMap()

    AppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            val timelineOptions = listOf(
                "01." to stringResource(R.string.chart_legend_1),
                "02." to stringResource(R.string.chart_legend_2),
                "03." to stringResource(R.string.chart_legend_3),
                "04." to stringResource(R.string.chart_legend_4),
                "05." to stringResource(R.string.chart_legend_5),
                "06." to stringResource(R.string.chart_legend_6),
                "07." to stringResource(R.string.chart_legend_7),
                "08." to stringResource(R.string.chart_legend_8),
                "09." to stringResource(R.string.chart_legend_9),
            )
            // useTrendColor and timeFrame keep their defaults here, so the line uses
            // chartSupplementary and no vertical grid lines are drawn.
            CocoChartAverageAnalyses(
                points = axisData,
                legendStart = "Legend 1",
                legendEnd = "Legend 2",
                timelineOptions = timelineOptions,
                selectedOption = "08.",
                onOptionClick = {},
                highlight = true
            )
        }
    }
}
