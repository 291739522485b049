/*
 * Builds the heading and footer blocks of a chart with Jetpack Compose. The heading stacks an
 * optional headline, an optional value and an optional badge. Three legend overloads take one, two
 * or three labels and place them above a timeline row of selectable options. Each legend hands its
 * options to CocoChartsTimeline, which draws one CocoChartTimelineItem per pair. A pair's first
 * value is the visible label and also the key that is compared with selectedOption and sent to
 * onOptionClick. No selection state is held here, so the highlight moves only when the caller
 * recomposes with a new selectedOption.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * @CocoChartHeadline
 * structures the heading elements of the charts
 */
@Suppress("UNUSED")
@Composable
fun CocoChartHeadline(
    modifier: Modifier = Modifier,
    headline: String? = null,
    value: String? = null,
    badgeText: String? = null,
    tag: BadgeTag? = null,
    testTagPrefix: String? = null,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "ChartsHeadline"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each text is drawn only when its argument is non-null, so a caller can show a headline
        // without a value or the reverse.
        headline?.let {
            CocoText(
                text = it,
                modifier = Modifier.testTag("headline"),
                style = AppTheme.typography.h2Lighter,
            )
        }
        value?.let {
            CocoText(
                text = it,
                modifier = Modifier.testTag("value"),
                style = AppTheme.typography.h2Default,
            )
        }
        // This spacer is drawn even when headline, value and badge are all null, so the column
        // always keeps at least this height.
        Spacer(Modifier.height(AppTheme.dimension.dimension03))
        // The badge needs both a text and a tag. If either one is null, no badge is drawn and
        // nothing takes its place.
        badgeText?.let { text ->
            tag?.let { tag -> CocoBadgeWithIcon(text = text, tag = tag) }
        }
    }
}

/**
 * @CocoChartLegend
 * structures the legend elements of the charts
 */
@Composable
fun CocoChartLegend(
    legendStart: String,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "ChartsLegend"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A blank start label removes both the larger dimension06 gap and the text, so the divider
        // sits closer to the content above.
        if (legendStart.isNotBlank()) {
            Spacer(Modifier.height(AppTheme.dimension.dimension06))
            CocoText(
                text = legendStart,
                modifier = Modifier.testTag("legendStart"),
                style = AppTheme.typography.body2Bolder,
            )
        }
        // Every legend variant ends with the same dimension04 gap and then the timeline, so the
        // timeline lines up the same way in all three overloads.
        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        CocoChartsTimeline(timelineOptions, selectedOption, onOptionClick)
    }
}

/**
 * @CocoChartLegend
 * structures the legend elements of the charts
 */
@Composable
fun CocoChartLegend(
    legendStart: String,
    legendEnd: String,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "ChartsLegend"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The label row appears when at least one label is non-blank, and then both texts are
        // composed. With SpaceBetween, a blank start label still holds its slot, so the end label
        // stays on the right edge.
        if (legendStart.isNotBlank() || legendEnd.isNotBlank()) {
            Spacer(Modifier.height(AppTheme.dimension.dimension06))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                CocoText(
                    text = legendStart,
                    modifier = Modifier.testTag("legendStart"),
                    style = AppTheme.typography.body2Bolder,
                )
                CocoText(
                    text = legendEnd,
                    modifier = Modifier.testTag("legendEnd"),
                    style = AppTheme.typography.body2Bolder,
                )
            }
        }
        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        CocoChartsTimeline(timelineOptions, selectedOption, onOptionClick)
    }
}

/**
 * @CocoChartLegend
 * structures the legend elements of the charts
 */
@Composable
fun CocoChartLegend(
    legendStart: String,
    legendMiddle: String,
    legendEnd: String,
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "ChartsLegend"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The rule is the same as in the two-label variant: one non-blank label is enough to draw
        // all three slots. SpaceBetween then puts start, middle and end at the left, centre and
        // right.
        if (legendStart.isNotBlank() || legendMiddle.isNotBlank() || legendEnd.isNotBlank()) {
            Spacer(Modifier.height(AppTheme.dimension.dimension06))
            // Only the three-label row gets horizontal dimension04 padding. Its outer labels
            // therefore sit further in than those of the two-label row.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimension.dimension04,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                CocoText(
                    text = legendStart,
                    modifier = Modifier.testTag("legendStart"),
                    style = AppTheme.typography.body2Bolder,
                )
                CocoText(
                    text = legendMiddle,
                    modifier = Modifier.testTag("legendMiddle"),
                    style = AppTheme.typography.body2Bolder,
                )
                CocoText(
                    text = legendEnd,
                    modifier = Modifier.testTag("legendEnd"),
                    style = AppTheme.typography.body2Bolder,
                )
            }
        }
        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        CocoChartsTimeline(timelineOptions, selectedOption, onOptionClick)
    }
}

/**
 * @CocoChartsTimeline
 * structures the chart timeline area of the charts
 */
@Composable
fun CocoChartsTimeline(
    timelineOptions: List<Pair<String, String>>,
    selectedOption: String,
    onOptionClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTagPrefix, "ChartsTimeline"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider and the gap are drawn even when timelineOptions is empty. In that case the
        // row below has no children.
        CocoDivider()
        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // An option is selected when its first value equals selectedOption, so two pairs with
            // the same first value are highlighted together. The list index becomes each item's
            // test tag prefix, which keeps the items' tags apart even when their labels repeat.
            timelineOptions.forEachIndexed { index, option ->
                CocoChartTimelineItem(
                    pair = option,
                    selected = (option.first == selectedOption),
                    testTagPrefix = index.toString(),
                    onClick = { onOptionClick(it) },
                )
            }
        }
    }
}

/**
 * @CocoChartTimelineItem
 * structures the chart timeline item of the charts
 */
@Composable
fun CocoChartTimelineItem(
    pair: Pair<String, String>,
    selected: Boolean,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    onClick: (String) -> Unit,
) {
    // The order of the modifiers sets the shape of the touch target. Padding and the minimum width
    // come before selectable, so they count toward the clickable area, and the background is
    // painted inside that area.
    Box(
        modifier
            .testTagWithPrefix(testTagPrefix, "ChartTimelineLabel")
            .padding(vertical = AppTheme.dimension.dimension00)
            .widthIn(min = AppTheme.dimension.dimension08)
            .selectable(selected = selected) {
                // The click reports the pair's first value and not its index, so the caller gets
                // the same key that CocoChartsTimeline compares with selectedOption.
                onClick(pair.first)
            }
            .background(
                color = if (selected) {
                    // A selected item gets the surface colour, clipped to the rounded shape. An
                    // unselected item stays transparent, so only the text shows.
                    AppTheme.color.backgroundSurfaces
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(AppTheme.dimension.dimension01),
            ),
        contentAlignment = Alignment.Center,
    ) {
        CocoText(
            pair.first, Modifier
                .padding(horizontal = AppTheme.dimension.dimension01)
                .testTag("label")
                .semantics {
                    // Accessibility services read the pair's second value, while the screen shows
                    // the first. A short label such as "1M" can therefore be spoken as a longer
                    // phrase.
                    this.contentDescription = pair.second ?: pair.first
                },
            style = AppTheme.typography.body2Bolder,
        )
    }
}
