/*
 * Draws percentage gauges as upper half-circle arcs with a centred percentage and label, followed
 * by a divider and a bullet-point legend. Each public composable builds a Column with a spacer, a
 * horizontally centred gauge, another spacer and a divider, then picks a legend variant based on
 * which line values are non-null. Each gauge is a Box in which the OuterGauge canvas and, for the
 * double variants, the InnerGauge canvas stack from the top-left corner, while GaugeText aligns
 * itself to the bottom centre above them. Both rings are drawn by GaugeProgressIndicator, which
 * clamps progress to 0..1 and shortens the arc so rounded caps stay inside the half circle.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.circlegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow.Companion.Ellipsis
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBulletpointsLegend
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBulletpointsLegendWithValue
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoBulletpointsValue
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

import kotlin.math.asin

/**
 * The inner gauge is inset by this many dp on the top, left and right. The sums work out as 15 +
 * 215 + 15 = 245 wide and 15 + 107 = 122 high, so the inner canvas fits exactly inside the outer
 * one and shares its bottom edge.
 */
private const val INNER_GAUGE_OFFSET = 15
/**
 * Prefix passed along with the caller's testTag to testTagWithPrefix on every outer Column.
 */
private const val TEST_TAG_VAL = "HalfCircleWithLegends"
/**
 * The outer canvas is about half as high as it is wide, which matches a half circle.
 */
private const val GAUGE_HEIGHT = 122
private const val GAUGE_WIDTH = 245
private const val INNER_GAUGE_HEIGHT = 107
private const val INNER_GAUGE_WIDTH = 215
/**
 * In Compose DrawScope angles, 180 degrees points left and angles grow clockwise, so sweeping from
 * here passes over the top toward the right.
 */
private const val START_ANGLE = 180F
/**
 * Full sweep of the half circle before the rounded-cap offset is taken off at both ends.
 */
private const val MAX_SWEEP = 180f

//region [ SINGLE ]
@Composable
fun CocoHalfCircleWithLegendsSingle(
    value: Int,
    label: String,
    legendLabel: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    legendValue: String? = null,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTag, TEST_TAG_VAL),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(AppTheme.dimension.dimension02))

        // align comes from the enclosing ColumnScope; it centres the fixed-size gauge, while the
        // rest of the column stays start-aligned.
        GaugeSingle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            value = value,
            label = label,
            enabled = enabled
        )

        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        // The divider is inset horizontally by dimension05, and the legend below gets no padding
        // here.
        CocoDivider(modifier = Modifier.padding(horizontal = AppTheme.dimension.dimension05))
        // A non-null legendValue selects the legend that shows the value beside the label, and
        // null shows the label alone.
        if (legendValue != null) {
            CocoBulletpointsLegendWithValue(
                firstLineLabelText = legendLabel,
                firstLineValueText = legendValue,
                enabled = enabled
            )
        } else {
            CocoBulletpointsLegend(firstLineLabelText = legendLabel, enabled = enabled)
        }
    }
}
//endregion

//region [ DOUBLE ]
@Composable
fun CocoHalfCircleWithLegendsDouble(
    value: Int,
    label: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLineLabel: String,
    secondLineLabel: String,
    enabled: Boolean = true,
) {
    // No line values are passed, so the private function falls back to the plain two-line legend.
    HalfCircleWithLegendsDouble(
        value = value,
        label = label,
        modifier = modifier,
        testTag = testTag,
        firstLineLabel = firstLineLabel,
        secondLineLabel = secondLineLabel,
        enabled = enabled
    )
}

/**
 * Both line values are non-null Strings here, so the private function always takes the value-row
 * branch.
 */
@Composable
fun CocoHalfCircleWithLegendsDouble(
    value: Int,
    label: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLineLabel: String,
    firstLineValue: String,
    secondLineLabel: String,
    secondLineValue: String,
    enabled: Boolean = true,
) {
    HalfCircleWithLegendsDouble(
        value = value,
        label = label,
        modifier = modifier,
        testTag = testTag,
        firstLineLabel = firstLineLabel,
        firstLineValue = firstLineValue,
        secondLineLabel = secondLineLabel,
        secondLineValue = secondLineValue,
        enabled = enabled
    )
}

/**
 * The outer ring, the inner ring and the centred number each come from their own argument. For
 * example, 75, 85 and 25 draw a three-quarter outer arc, an inner arc 85 percent around, and the
 * text 25%.
 */
@SuppressWarnings("LongParameterList")
@Composable
fun CocoHalfCircleWithLegendsDoubleIndependentValues(
    firstValue: Int,
    secondValue: Int,
    centerValue: Int,
    label: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLineLabel: String,
    firstLineValue: String,
    secondLineLabel: String,
    secondLineValue: String,
    enabled: Boolean = true,
) {
    HalfCircleWithLegendsDoubleIndependent(
        firstValue = firstValue,
        secondValue = secondValue,
        centerValue = centerValue,
        label = label,
        modifier = modifier,
        testTag = testTag,
        firstLineLabel = firstLineLabel,
        firstLineValue = firstLineValue,
        secondLineLabel = secondLineLabel,
        secondLineValue = secondLineValue,
        enabled = enabled
    )
}

/**
 * Shared by both public double overloads. The line values default to null so the label-only
 * overload can leave them out.
 */
@Composable
private fun HalfCircleWithLegendsDouble(
    value: Int,
    label: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLineLabel: String,
    firstLineValue: String? = null,
    secondLineLabel: String,
    secondLineValue: String? = null,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTag, TEST_TAG_VAL),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(AppTheme.dimension.dimension02))

        GaugeDouble(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            value = value,
            label = label,
            enabled = enabled
        )

        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        CocoDivider(modifier = Modifier.padding(horizontal = AppTheme.dimension.dimension05))
        // The value rows appear only when both values are present. Otherwise both labels are
        // shown as a plain legend.
        if (firstLineValue != null && secondLineValue != null) {
            CocoBulletpointsValue(
                firstLineLabelText = firstLineLabel,
                firstLineValueText = firstLineValue,
                secondLineLabelText = secondLineLabel,
                secondLineValueText = secondLineValue,
                enabled = enabled
            )
        } else {
            CocoBulletpointsLegend(
                firstLineLabelText = firstLineLabel,
                secondLineLabelText = secondLineLabel,
                enabled = enabled
            )
        }
    }
}

/**
 * Its only caller in this file always passes non-null strings for both line values, so the
 * value-row branch is the one taken.
 */
@SuppressWarnings("LongParameterList")
@Composable
private fun HalfCircleWithLegendsDoubleIndependent(
    firstValue: Int,
    secondValue: Int,
    centerValue: Int,
    label: String,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    firstLineLabel: String,
    firstLineValue: String? = null,
    secondLineLabel: String,
    secondLineValue: String? = null,
    enabled: Boolean = true,
) {
    Column(
        modifier = modifier.testTagWithPrefix(testTag, TEST_TAG_VAL),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(AppTheme.dimension.dimension02))

        GaugeDoubleIndependentValues(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            firstValue = firstValue,
            secondValue = secondValue,
            centerValue = centerValue,
            label = label,
            enabled = enabled
        )

        Spacer(Modifier.height(AppTheme.dimension.dimension04))
        CocoDivider(modifier = Modifier.padding(horizontal = AppTheme.dimension.dimension05))
        // This follows the same rule as the other double layout: both values are needed for the
        // value rows, and otherwise both labels are shown as a plain legend.
        if (firstLineValue != null && secondLineValue != null) {
            CocoBulletpointsValue(
                firstLineLabelText = firstLineLabel,
                firstLineValueText = firstLineValue,
                secondLineLabelText = secondLineLabel,
                secondLineValueText = secondLineValue,
                enabled = enabled
            )
        } else {
            CocoBulletpointsLegend(
                firstLineLabelText = firstLineLabel,
                secondLineLabelText = secondLineLabel,
                enabled = enabled
            )
        }
    }
}
//endregion

//region [ GAUGES ]
@Composable
private fun GaugeSingle(
    modifier: Modifier,
    value: Int,
    label: String,
    enabled: Boolean,
) {
    // TopStart stacks the fixed-size canvas at the Box's top-left corner, and GaugeText positions
    // itself through the BoxScope it receives.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Values are percentages, so 90 becomes 0.9. The indicator clamps anything below 0 or
        // above 100, while GaugeText still shows the raw number.
        OuterGauge(value / 100f, enabled)
        GaugeText(this, value, label, enabled)
    }
}

@Composable
private fun GaugeDouble(
    modifier: Modifier,
    value: Int,
    label: String,
    enabled: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The same fraction drives both rings, so the outer ring fills from 0 to 100 and the inner
        // ring only from 100 to 200.
        val valueFraction = value / 100f
        OuterGauge(valueFraction, enabled)
        // Value 75 gives -0.25 here, which clamps to an empty inner arc above a 0.75 outer arc.
        // Value 150 gives a full outer arc (1.5 clamped to 1) and 0.5 on the inner ring.
        InnerGauge(valueFraction - 1, enabled)
        GaugeText(this, value, label, enabled)
    }
}

@Composable
private fun GaugeDoubleIndependentValues(
    modifier: Modifier,
    firstValue: Int,
    secondValue: Int,
    centerValue: Int,
    label: String,
    enabled: Boolean,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Unlike GaugeDouble, each ring is scaled from its own value with no shift between them.
        OuterGauge(firstValue / 100f, enabled)
        InnerGauge(secondValue / 100f, enabled)
        // The centred number shows centerValue, which need not match either ring.
        GaugeText(this, centerValue, label, enabled)
    }
}
//endregion

@Composable
private fun GaugeText(
    scope: BoxScope,
    value: Int,
    label: String,
    enabled: Boolean,
) {
    // The BoxScope is passed in explicitly because align(Alignment.BottomCenter) is only available
    // inside it. This puts the 140dp column at the bottom centre of the gauge box, over the lower
    // middle of the arcs.
    with(scope) {
        val alignModifier = Modifier
            .width(140.dp)
            .align(Alignment.BottomCenter)
        Column(
            modifier = alignModifier,
            verticalArrangement = Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row is centred in the column, and its "value" tag lets tests find the number and
            // the percent sign together.
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("value"),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                CocoText(text = value.toString(), style = AppTheme.typography.h1Default, enabled = enabled)
                // The percent sign uses a smaller style, is vertically centred against the larger
                // number and has a small start gap.
                CocoText(text = "%", style = AppTheme.typography.h2Default, enabled = enabled, modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = AppTheme.dimension.dimension01))
            }

            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension03))
            // Labels are limited to one line with an ellipsis so they stay within the 140dp
            // column.
            CocoText(
                text = label,
                style = AppTheme.typography.h4Default,
                maxLines = 1,
                overflow = Ellipsis,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("label"),
                enabled = enabled
            )
        }
    }
}

//region [ PROGRESS LOGIC ]
@Composable
private fun OuterGauge(value: Float, enabled: Boolean) {
    // The progress colour switches to the disabled chart colour when not enabled, while the
    // background track keeps chartSurfaces in both states.
    GaugeProgressIndicator(
        progress = value,
        modifier = Modifier.size(width = GAUGE_WIDTH.dp, height = GAUGE_HEIGHT.dp),
        color = if (enabled) AppTheme.color.chartDefault else AppTheme.color.chartDisabled,
        strokeWidth = AppTheme.dimension.dimension02,
        backgroundColor = AppTheme.color.chartSurfaces,
        strokeCap = StrokeCap.Round
    )
}

@Composable
private fun InnerGauge(value: Float, enabled: Boolean) {
    // Because padding comes before size, the 215x107 canvas sits 15dp from the top and sides
    // inside the Box.
    GaugeProgressIndicator(
        progress = value,
        modifier = Modifier
            .padding(top = INNER_GAUGE_OFFSET.dp)
            .padding(horizontal = INNER_GAUGE_OFFSET.dp)
            .size(width = INNER_GAUGE_WIDTH.dp, height = INNER_GAUGE_HEIGHT.dp),
        color = if (enabled) AppTheme.color.chartSupplementary else AppTheme.color.chartDisabled,
        strokeWidth = AppTheme.dimension.dimension02,
        backgroundColor = AppTheme.color.chartSurfaces,
        strokeCap = StrokeCap.Round
    )
}

/**
 * Draws a track arc and a progress arc on one canvas, with both arcs sharing the same start angle
 * and stroke.
 */
@SuppressWarnings("LongParameterList")
@Composable
private fun GaugeProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color,
    strokeWidth: Dp,
    backgroundColor: Color,
    strokeCap: StrokeCap = StrokeCap.Round,
) {
    // All arc maths uses the clamped value, so negative progress draws no arc and progress above
    // one draws a full arc. progressSemantics receives the same clamped value.
    val clamp = progress.coerceIn(0f, 1f)

    // LocalDensity converts the Dp stroke width to pixels, because both Stroke and the cap-offset
    // angle work in pixels.
    with(LocalDensity.current) {
        val strokeWidthPx = strokeWidth.toPx()
        val stroke = Stroke(width = strokeWidthPx, cap = strokeCap)
        Canvas(
            modifier = modifier
                .progressSemantics(clamp)
        ) {
            // A rounded cap extends past each arc end by half the stroke width, so the angle it
            // covers is taken off. Any other cap uses no offset. The ratio strokeWidthPx / (width
            // - strokeWidthPx) equals half the stroke over half of (width minus stroke).
            val offset = if (strokeCap == StrokeCap.Round) calculateStrokeCapOffsetAngle(strokeWidthPx, size.width) else 0f
            // The offset is removed at both ends. For example, with a 10px stroke and a 490px
            // width, the offset is asin(10/480), about 1.19 degrees, so the usable sweep is about
            // 177.6 degrees and progress 0.5 sweeps about 88.8.
            val sweepAngle = clamp * (MAX_SWEEP - 2 * offset)
            // The start shifts by the same offset, so in that example the arc begins at about
            // 181.19 degrees.
            val startAngle = offset + START_ANGLE
            // The background is drawn first so the progress arc paints over it. It uses the full
            // shortened sweep, so both arcs begin at the same angle.
            drawBackground(backgroundColor, stroke, offset)
            drawCircularIndicator(startAngle, sweepAngle, color, stroke)
        }
    }
}

// Angle taken up by a rounded stroke cap, so the arc ends stay within the half circle.
private fun calculateStrokeCapOffsetAngle(strokeWidthPx: Float, width: Float) = Math
    .toDegrees(
        asin(strokeWidthPx.toDouble() / (width - strokeWidthPx))
    ).toFloat()

/**
 * Track arc with the same start and sweep a progress of 1 would get, drawn in the background
 * colour.
 */
private fun DrawScope.drawBackground(
    backgroundColor: Color,
    stroke: Stroke,
    strokeCapOffset: Float,
) = drawCircularIndicator(strokeCapOffset + START_ANGLE, MAX_SWEEP - 2 * strokeCapOffset, backgroundColor, stroke)
//endregion

//region [ PREVIEWS ]
@SuppressWarnings("MagicNumber")
@Preview(device = Devices.PIXEL_5, showBackground = true)
@Composable
private fun PreviewCocoHalfCircleWithLegendsSingle() {
    // Single gauge at 90 with no legendValue, so the label-only legend is shown.
    AppTheme {
        CocoHalfCircleWithLegendsSingle(
            value = 90,
            label = "Single",
            legendLabel = "Legend"
        )
    }
}

/**
 * Runs at 1.2 font scale with long legend lines. The label contains a line break, but GaugeText
 * limits it to one line with an ellipsis.
 */
@SuppressWarnings("MagicNumber", "MaxLineLength")
@Preview(fontScale = 1.2f, device = Devices.PIXEL_5, showBackground = true)
@Composable
private fun PreviewCocoHalfCircleWithLegendsDouble() {
    AppTheme {
        // Value 75 leaves the inner ring empty, because GaugeDouble gives it 75/100 - 1, which
        // clamps to 0.
        CocoHalfCircleWithLegendsDouble(
            value = 75,
            label = "Double\n Pot good",
            modifier = Modifier.padding(5.dp),
            firstLineLabel = "Drawdown risk less 10% feasible in",
            firstLineValue = "5 years",
            secondLineLabel = "Drawdown risk more 10% subject to",
            secondLineValue = "3 years",
            enabled = true
        )
    }
}

/**
 * The centerValue of 25 differs from both ring values, which shows that the number is independent
 * of the arcs.
 */
@SuppressWarnings("MagicNumber")
@Preview(device = Devices.PIXEL_5, showBackground = true)
@Composable
private fun PreviewCocoHalfCircleWithLegendsDoubleIndependentValues() {
    AppTheme {
        CocoHalfCircleWithLegendsDoubleIndependentValues(
            firstValue = 75,
            secondValue = 85,
            centerValue = 25,
            label = "labelText",
            modifier = Modifier.padding(AppTheme.dimension.dimension05),
            firstLineLabel = "Drawdown risk less 10% feasible in",
            firstLineValue = "5 years",
            secondLineLabel = "Drawdown risk more 10% subject to",
            secondLineValue = "3 years",
            enabled = true
        )
    }
}
//endregion
