/*
 * Renders a chart card in Compose with a headline block, a fixed-height area where a line chart is
 * drawn over nine dashed vertical guides, and an optional timeline selector below. Both public
 * overloads forward to CommonCocoChartWithHeadline, which holds the layout. The overload that
 * takes timeline parameters gets the selector, and the overload without them leaves those
 * parameters null so the selector is dropped. A preview zips sample timestamps with values into
 * the point map and renders the timeline overload.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.charts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.BadgeTag
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChartHeadline
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoChartsTimeline
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Number of dashed guides drawn behind the chart. It is fixed and does not depend on how many
 * timeline options are passed.
 */
const val MAX_LEGEND_OPTIONS = 9
/**
 * The guide box and CocoChartLine both use this height, so the guides and the plotted line span
 * the same vertical extent.
 */
val ChartHeight = 97.dp

/**
 * Requires non-null timelineOptions, selectedOption and onOptionClick, so the shared layout always
 * shows the timeline for this overload.
 */
@Composable
fun CocoChartWithHeadline(
    testTag: String? = null,
    points: Map<Long, Float>,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    headline: String? = null,
    value: String? = null,
    subtitle: String? = null,
    tag: BadgeTag? = BadgeTag.NEUTRAL
) = CommonCocoChartWithHeadline(
    testTag = testTag,
    points = points,
    timelineOptions = timelineOptions,
    selectedOption = selectedOption,
    onOptionClick = onOptionClick,
    headline = headline,
    value = value,
    subtitle = subtitle,
    tag = tag,
)


/**
 * Leaves the timeline parameters at their null defaults, so the shared layout skips the timeline
 * and the spacer above it.
 */
@Composable
fun CocoChartWithHeadline(
    testTag: String? = null,
    points: Map<Long, Float>,
    headline: String? = null,
    value: String? = null,
    subtitle: String? = null,
    tag: BadgeTag? = BadgeTag.NEUTRAL
) = CommonCocoChartWithHeadline(
    testTag = testTag,
    points = points,
    headline = headline,
    value = value,
    subtitle = subtitle,
    tag = tag
)

/**
 * Lays out a Column of headline, spacer, chart box and, optionally, the timeline. It adds a
 * timeline only when all three timeline parameters are non-null.
 */
@Composable
fun CommonCocoChartWithHeadline(
    testTag: String? = null,
    points: Map<Long, Float>,
    timelineOptions: List<Pair<String, String>>? = null,
    selectedOption: String? = null,
    onOptionClick: ((String) -> Unit)? = null,
    headline: String? = null,
    value: String? = null,
    subtitle: String? = null,
    tag: BadgeTag? = BadgeTag.NEUTRAL,
) = Column(
    modifier = Modifier
        .testTagWithPrefix(testTag, "LineChartsWithHeadline")
        .padding(
            start = AppTheme.dimension.dimension05,
            end = AppTheme.dimension.dimension05,
            bottom = AppTheme.dimension.dimension04
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    CocoChartHeadline(
        headline = headline,
        value = value,
        badgeText = subtitle,
        tag = tag
    )

    // The gap below the headline is dimension06 when a subtitle is passed and dimension04
    // otherwise.
    Spacer(
        modifier = Modifier.height(
            if (subtitle != null) AppTheme.dimension.dimension06
            else AppTheme.dimension.dimension04
        )
    )

    // Box stacks its children in order, so the row of dashed guides is drawn first and the chart
    // line is painted on top of it.
    Box(
        modifier = Modifier
            .height(ChartHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // SpaceBetween pins the first and last guides to the padded row's edges and spaces the
        // rest evenly. The end padding is dimension07 and the start padding is dimension05.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimension.dimension05,
                    end = AppTheme.dimension.dimension07,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            repeat(MAX_LEGEND_OPTIONS) {
                CocoDashedLineVertical()
            }
        }
        CocoChartLine(
            points = points,
            height = ChartHeight,
            tooltipTop = 0.dp,
        )
    }


    // If any one of the three is null, both the spacer and the timeline are omitted. The null
    // checks also let Kotlin smart-cast the values to non-null types for CocoChartsTimeline.
    if (timelineOptions != null && selectedOption != null && onOptionClick != null) {
        Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
        CocoChartsTimeline(
            timelineOptions = timelineOptions,
            selectedOption = selectedOption,
            onOptionClick = onOptionClick
        )
    }
}

@PreviewFontScale
@Preview(showBackground = true)
@Composable
fun CocoChartWithHeadlineSample() {

    // Twenty-five timestamps in steps of 604800, which is seven days if read as epoch seconds. For
    // example, 1660132800 minus 1659528000 is 604800.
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

    // Has the same count of 25 as the timestamps. zip pairs the two lists by index and would drop
    // any extras if the counts differed.
    val values = listOf(
        179.18,
        178.50,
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
        177.90,
        184.86,
        188.92,
        202.25,
        204.35,
        204.35,
        203.65,
        204.00,
        203.7,
        202.15,
        211.50,
        215.40,
        219.10
    ).map { it.toFloat() }

    // Builds the timestamp-to-value map. With duplicate timestamps, toMap would keep only the last
    // value for that key.
    val points = timestamps.zip(values).toMap()

    AppTheme {
        // selectedOption "08." matches the first element of one option pair. The no-op click
        // handler is wrapped in remember so the lambda keeps its identity across recompositions.
        CocoChartWithHeadline(
            points = points,
            timelineOptions = listOf(
                "01." to stringResource(R.string.chart_legend_1),
                "02." to stringResource(R.string.chart_legend_2),
                "03." to stringResource(R.string.chart_legend_3),
                "04." to stringResource(R.string.chart_legend_4),
                "05." to stringResource(R.string.chart_legend_5),
                "06." to stringResource(R.string.chart_legend_6),
                "07." to stringResource(R.string.chart_legend_7),
                "08." to stringResource(R.string.chart_legend_8),
                "09." to stringResource(R.string.chart_legend_9),
            ),
            selectedOption = "08.",
            onOptionClick = remember { { _ -> } },
            headline = "Headline",
            value = "0.000,00 €",
            subtitle = "000.000,00",
            tag = BadgeTag.POSITIVE
        )
    }
}
