/*
 * Draws a two-value comparison: a fixed-size bar at the right whose filled part grows down from
 * its top, a divider and a left two-line label that slide down to the fill's lower edge, and a
 * right two-line label above the bar. The requested progress is clamped to -1..1 and animated.
 * That one animated value drives both the bar fill and the vertical offset of the divider and left
 * text. A ConstraintSet places the four children by layout id, so each id string in the set must
 * match the one passed to that child's layoutId.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.verticalbars

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import kotlin.math.abs

/**
 * Shows a comparison between two values in barchart
 *
 * @param progress from -1 to 1. The sign of progress defines type of chart: positive or negative value,
 *                 the absolute value of the progress is considered each time
 *                 Negative value means height of negative chart is progress * [CocoHistogramComparisonSize.height]
 *                 Positive value means height of positive chart is progress * [CocoHistogramComparisonSize.height]
 * @param leftFirstLine the first line of the left text
 * @param leftSecondLine the second line of the left text
 * @param rightFirstLine the first line of the right text
 * @param rightSecondLine the second line of the right text
 * @param modifier Modifier
 * @param size Size of Composable:
 *             width and height params
 */
@Composable
public fun CocoHistogramComparison(
    progress: Float,
    leftFirstLine: String,
    leftSecondLine: String,
    rightFirstLine: String,
    rightSecondLine: String,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    size: CocoHistogramComparisonSize = CocoHistogramComparisonSize.Medium,
) {
    val barHeight = size.height
    // Clamping happens before animating, so the target stays in range, and the sign is kept until
    // abs is applied later. A new progress animates from the current value instead of jumping. For
    // example, going from 0.5 to -0.5 passes through 0, where the bar color flips.
    val chartProgress by animateFloatAsState(
        targetValue = progress.coerceIn(-1f, 1f),
        label = "ChartProgressAnim",
    )
    // The layout runs top to bottom. The right text sits at the top and the bar sits under it at
    // the end edge. The divider lines up with the bar's top, and the left text ends just above the
    // divider, filling the width left of the bar.
    val constraintSet = ConstraintSet {
        val topTextLeft = createRefFor("leftTextId")
        val chart = createRefFor("barId")
        val horizontalLine = createRefFor("progressLineId")
        val topTextRight = createRefFor("rightTextId")

        constrain(chart) {
            top.linkTo(topTextRight.bottom)
            end.linkTo(parent.end)
        }
        constrain(topTextLeft) {
            bottom.linkTo(horizontalLine.top)
            end.linkTo(chart.start)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
        }
        constrain(horizontalLine) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(chart.top)
        }
        constrain(topTextRight) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    }

    ConstraintLayout(
        constraintSet,
        modifier = modifier
            .testTagWithPrefix(
                testTagPrefix,
                "HistogramComparison",
            )
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.sizes.outerSpacingM,
                vertical = AppTheme.sizes.outerSpacing3XS,
            ),
    ) {
        // The offset is applied after layout, so the link to the divider is resolved at the
        // unshifted position. Shifting the left text and the divider by the same amount keeps the
        // text sitting on the line. For example, with a bar height of 100.dp and progress -0.4,
        // both move down 40.dp, level with the bottom of a 40.dp fill.
        TwoLineText(
            firstLine = leftFirstLine,
            secondLine = leftSecondLine,
            modifier = Modifier
                .layoutId("leftTextId")
                .offset(
                    x = 0.dp,
                    y = barHeight * abs(chartProgress),
                ),
            tagPrefix = "left",
        )
        // The bar gets the signed value so that it can choose its color, while its height uses the
        // absolute value.
        BarWithText(
            size = size,
            fraction = chartProgress,
            modifier = Modifier.layoutId("barId"),
        )
        // This moves the line to the lower edge of the filled part, because the fill is drawn from
        // the top of the canvas.
        CocoDivider(
            modifier = Modifier
                .fillMaxWidth()
                .layoutId("progressLineId")
                .offset(
                    x = 0.dp,
                    y = barHeight * abs(chartProgress),
                ),
        )
        // The right text is not offset; it stays at the top and fixes the bar's vertical position
        // below it.
        TwoLineText(
            firstLine = rightFirstLine,
            secondLine = rightSecondLine,
            modifier = Modifier
                .layoutId("rightTextId"),
            tagPrefix = "right",
            horizontalAlignment = Alignment.End,
        )
    }
}

@Composable
private fun TwoLineText(
    firstLine: String,
    secondLine: String,
    modifier: Modifier = Modifier,
    tagPrefix: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    // The column's description reads the second line first, then the first line, joined by a comma
    // and a space. The children clear their own semantics so the text is not announced a second
    // time.
    Column(
        modifier = modifier
            .padding(bottom = AppTheme.dimension.dimension01)
            .clearAndSetSemantics {
                contentDescription = listOf(
                    secondLine,
                    firstLine,
                ).joinToString()
            },
        horizontalAlignment = horizontalAlignment,
    ) {
        // Each text is limited to one line. Test tags combine the prefix with a fixed suffix, so
        // the prefix left gives leftAmount and leftLabel.
        CocoText(
            text = firstLine,
            modifier = Modifier
                .testTag(tagPrefix + "Amount")
                .clearAndSetSemantics { },
            maxLines = 1,
            style = AppTheme.typography.body1Bolder,
        )
        CocoText(
            text = secondLine,
            modifier = Modifier
                .testTag(tagPrefix + "Label")
                .clearAndSetSemantics { },
            maxLines = 1,
            style = AppTheme.typography.body1Default,
        )
    }
}

/**
 * Shows bar, can be positive or negative depending on provided value of [fraction]
 *
 * @param size size of element
 * @param fraction height of bar
 * @param modifier modifier of element
 */
@Composable
private fun BarWithText(
    size: CocoHistogramComparisonSize,
    fraction: Float,
    modifier: Modifier = Modifier,
) {
    val widthValue = size.width
    val heightValue = size.height
    // The sign chooses the color, and zero counts as positive, where the fill has no height
    // anyway.
    val barColor = if (fraction < 0) {
        AppTheme.color.chartNegative
    } else {
        AppTheme.color.chartSupplementary
    }

    val chartColor = AppTheme.color.chartSurfaces

    Column(modifier = modifier, horizontalAlignment = Alignment.End) {
        // The clip rounds the corners of both rectangles, because drawRoundRect is called here
        // without a corner radius.
        Canvas(
            modifier = Modifier
                .size(widthValue, heightValue)
                .clip(RoundedCornerShape(4.dp)),
        ) {
            // The full-size track is drawn first so that the fill paints over it.
            drawRoundRect(
                color = chartColor,
            )
            // The fill starts at the canvas top-left, and its height is the absolute fraction of
            // the full height, clamped again to 0..1. So even a value outside -1..1 cannot draw
            // past the track; for example, -1.3 gives the full height.
            drawRoundRect(
                color = barColor,
                size = Size(
                    width = widthValue.toPx(),
                    height = (heightValue * abs(fraction).coerceIn(0f, 1f)).toPx(),
                ),
            )
        }
    }
}

@Preview(
    group = "Histogram",
    widthDp = 1080,
    heightDp = 1920,
)
@Composable
private fun PreviewHistogramComparison() = AppTheme {
}
