/*
 * Draws a chart card with three parts: a legend row (a colored dot, a label and a value), then a
 * line chart over a dashed grid with max and min y-labels, then a selector for timeline options.
 * The full overload lays out the legend and the selector. It hands the chart area to the shorter
 * overload of the same name, which stacks three dashed lines under a row holding CocoChartLine and
 * the y-labels. The formatter lambdas default to top-level functions of the same names and are
 * passed down unchanged. The preview builds 25 weekly points to show the card.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChartsTimeline
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * The chart box is this height plus ChartLineMarginTop, 101 + 36 = 137.dp; the grid and the chart
 * line both take the 36.dp top padding so their plot areas line up.
 */
private val TimelineAnalysesChartHeight = 101.dp
private val ChartLineMarginTop = 36.dp
private val TooltipTop = 50.dp

@Composable
fun CocoChartTimelineAnalyses(
    points: Map<Long, Float>,
    label: String,
    value: String,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    formatYLabel: (Float) -> String = ::formatYLabel,
    showTooltip: Boolean = false,
    formatTooltipValue: (Float) -> String = ::formatTooltipValue,
    formatTooltipDate: (Long) -> String = ::formatTooltipDate
) {
    // The drawBehind lambda runs in a DrawScope, not during composition, so the theme color is
    // read here and captured for drawing.
    val chartDefault = AppTheme.color.chartDefault

    Column(
        modifier = Modifier
            .padding(
                start = AppTheme.dimension.dimension05,
                top = AppTheme.dimension.dimension02,
                end = AppTheme.dimension.dimension05,
                bottom = AppTheme.dimension.dimension04
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween keeps the dot and label group at the start and pushes the value to the far
        // end of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(AppTheme.dimension.dimension03)
                        .drawBehind {
                            // The circle has a 6.dp radius centered at (radius, radius), so it
                            // always spans 12.dp from the box's top-left corner whatever size
                            // dimension03 gives the box.
                            val radius = 6.dp.toPx()
                            drawCircle(
                                color = chartDefault,
                                radius = radius,
                                center = Offset(radius, radius)
                            )
                        },
                    contentAlignment = Alignment.TopStart
                ) {}

                Spacer(modifier = Modifier.width(AppTheme.dimension.dimension02))

                CocoText(
                    text = label, style = AppTheme.typography.body1Default
                )
            }

            CocoText(
                text = value,
                style = AppTheme.typography.body1Bolder
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension01))

        // Only points, the formatters and showTooltip are passed, so this call resolves to the
        // chart-only overload below, not to this function.
        CocoChartTimelineAnalyses(
            points = points,
            formatYLabel = formatYLabel,
            showTooltip = showTooltip,
            formatTooltipValue = formatTooltipValue,
            formatTooltipDate = formatTooltipDate
        )

        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))

        // The arguments are positional, so their order has to match CocoChartsTimeline's
        // parameters.
        CocoChartsTimeline(
            timelineOptions, selectedOption, onOptionClick
        )
    }
}

@Composable
fun CocoChartTimelineAnalyses(
    points: Map<Long, Float>,
    formatYLabel: (Float) -> String,
    showTooltip: Boolean,
    formatTooltipValue: (Float) -> String = ::formatTooltipValue,
    formatTooltipDate: (Long) -> String = ::formatTooltipDate
) {
    // min() and max() throw NoSuchElementException on an empty collection, so points must hold at
    // least one entry; in the preview min is 160.72 and max is 219.1.
    val minValue = points.values.min()
    val maxValue = points.values.max()

    // Both children of the Box start at its top-left corner, so the grid column and the chart row
    // overlap in the same 137.dp area.
    Box(
        modifier = Modifier.height(
            TimelineAnalysesChartHeight + ChartLineMarginTop
        ), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = ChartLineMarginTop),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween over the padded 101.dp area puts the three lines at the top, middle and
            // bottom of the plot.
            repeat(3) {
                CocoDashedLineHorizontal()
            }
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the chart the width left after the label column is measured; zIndex
            // 2 draws it above the labels, so a tooltip that reaches past the chart covers them.
            CocoChartLine(
                modifier = Modifier
                    .weight(1f)
                    .zIndex(2f)
                    .padding(top = ChartLineMarginTop),
                points = points,
                height = TimelineAnalysesChartHeight,
                tooltipTop = TooltipTop,
                showTooltip = showTooltip,
                tooltipValueFormatter = formatTooltipValue,
                tooltipDateFormatter = formatTooltipDate
            )
            // With fillMaxHeight and SpaceBetween, the first text sits at the top and the last at
            // the bottom, so the max label lines up with the upper grid and the min label with the
            // lower one.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .zIndex(1f)
                    .padding(
                        start = AppTheme.dimension.dimension02,
                        top = AppTheme.dimension.dimension04,
                        bottom = 1.dp
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                CocoText(
                    text = formatYLabel(maxValue),
                    color = AppTheme.color.textDisabled,
                    style = AppTheme.typography.body2Default
                )
                CocoText(
                    text = formatYLabel(minValue),
                    color = AppTheme.color.textDisabled,
                    style = AppTheme.typography.body2Default
                )
            }
        }
    }
}

@Composable
@Preview
fun PreviewCocoChartTimelineAnalyses() {
    // These are 25 Unix-second timestamps spaced 604800 s (one week) apart, for example 1660132800
    // − 1659528000 = 604800.
    val timestamps = listOf(
        1659528000L,
        1660132800L,
        1660737600L,
        1661342400L,
        1661947200L,
        1662552000L,
        1663156800L,
        1663761600L,
        1664366400L,
        1664971200L,
        1665576000L,
        1666180800L,
        1666785600L,
        1667390400L,
        1667995200L,
        1668600000L,
        1669204800L,
        1669809600L,
        1670414400L,
        1671019200L,
        1671624000L,
        1672228800L,
        1672833600L,
        1673438400L,
        1674043200L
    )

    // There are 25 prices, one per timestamp; zip stops at the shorter list and toMap keeps the
    // last value for a repeated key.
    val prices = listOf(
        179.18,
        178.5,
        177.54,
        172.72,
        168.58,
        166.36,
        172.12,
        171.84,
        160.72,
        166.12,
        164.34,
        172.38,
        177.9,
        184.86,
        188.92,
        202.25,
        204.35,
        204.35,
        203.65,
        204.0,
        203.7,
        202.15,
        211.5,
        215.4,
        219.1
    ).map {
        // Each value is converted because the chart takes Float values, while the literals are
        // Doubles.
        it.toFloat()
    }

    val points: Map<Long, Float> = timestamps.zip(prices).toMap()

    AppTheme {
        // selectedOption "30D" matches the key of the second pair, so that option shows as
        // selected; the pair values come from plural resources with a count of 7, 30 or 1.
        CocoChartTimelineAnalyses(
            points = points,
            label = "Label:",
            value = "EUR Value",
            timelineOptions = listOf(
                Pair(
                    "7D", pluralStringResource(
                        R.plurals.chart_legend_day,
                        7, 7
                    )
                ),
                Pair(
                    "30D", pluralStringResource(
                        R.plurals.chart_legend_day,
                        30, 30
                    )
                ),
                Pair(
                    "1Y", pluralStringResource(
                        R.plurals.chart_legend_year,
                        1, 1
                    )
                )
            ),
            selectedOption = "30D",
            onOptionClick = {},
            showTooltip = true
        )
    }
}
