/*
 * Draws chart legends as one or two rows, where each row is a small coloured circle, a one-line
 * label and an optional bolder value. The four public composables differ only in which lines and
 * values they accept, and each forwards to the internal column overload of BulletpointsLegend.
 * That overload lays out the rows and calls the row overload once per row, passing the same
 * enabled flag to both. The two previews render the legend and value variants inside AppTheme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Single-row legend with a value: the second-line arguments are passed as null, so the column
 * draws only the first row.
 */
@Composable
fun CocoBulletpointsLegendWithValue(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.color.chartDefault,
    firstLineLabelText: String,
    firstLineValueText: String,
    enabled: Boolean = true
) {
    BulletpointsLegend(
        modifier = modifier,
        color = color,
        firstLineLabelText = firstLineLabelText,
        firstLineValueText = firstLineValueText,
        secondLineColor = null,
        secondLineLabelText = null,
        secondLineValueText = null,
        enabled = enabled
    )
}

/**
 * Two-row legend with a value on each row; secondLineColor has a non-null default and
 * secondLineLabelText is a non-null String, so the second row is always drawn.
 */
@Composable
fun CocoBulletpointsValue(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.color.chartDefault,
    firstLineLabelText: String,
    firstLineValueText: String,
    secondLineColor: Color = AppTheme.color.chartSupplementary,
    secondLineLabelText: String,
    secondLineValueText: String,
    enabled: Boolean = true
) {
    BulletpointsLegend(
        modifier = modifier,
        color = color,
        firstLineLabelText = firstLineLabelText,
        firstLineValueText = firstLineValueText,
        secondLineColor = secondLineColor,
        secondLineLabelText = secondLineLabelText,
        secondLineValueText = secondLineValueText,
        enabled = enabled
    )
}

/**
 * Two-row legend without values: both value parameters keep their null defaults in the column
 * overload, so neither row draws value text.
 */
@Composable
fun CocoBulletpointsLegend(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.color.chartDefault,
    firstLineLabelText: String,
    secondLineColor: Color = AppTheme.color.chartSupplementary,
    secondLineLabelText: String,
    enabled: Boolean = true
) {
    BulletpointsLegend(
        modifier = modifier,
        color = color,
        firstLineLabelText = firstLineLabelText,
        secondLineColor = secondLineColor,
        secondLineLabelText = secondLineLabelText,
        enabled = enabled
    )
}

/**
 * Single-row legend without a value; the second-line color and label are passed as null to skip
 * the second row.
 */
@Composable
fun CocoBulletpointsLegend(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.color.chartDefault,
    firstLineLabelText: String,
    enabled: Boolean = true
) {
    BulletpointsLegend(
        modifier = modifier,
        color = color,
        firstLineLabelText = firstLineLabelText,
        secondLineColor = null,
        secondLineLabelText = null,
        enabled = enabled
    )
}

/**
 * Column overload that the public wrappers call. tagPrefix is combined with "BulletpointsLabels"
 * through testTagWithPrefix, and the wrappers never set it, so it stays null there. Rows are
 * tagged "0_row" and "1_row" for tests.
 */
@Composable
internal fun BulletpointsLegend(
    modifier: Modifier = Modifier,
    tagPrefix: String? = null,
    color: Color,
    firstLineLabelText: String,
    firstLineValueText: String? = null,
    secondLineColor: Color?,
    secondLineLabelText: String?,
    secondLineValueText: String? = null,
    enabled: Boolean
) {
    // The padding is chained after the caller's modifier, so anything the caller sets, such as a
    // background, also covers the padded area.
    Column(
        modifier = modifier
            .padding(
                horizontal = AppTheme.dimension.dimension05,
                vertical = AppTheme.dimension.dimension02
            )
            .testTagWithPrefix(tagPrefix, "BulletpointsLabels")
    ) {
        // The first row is drawn unconditionally; a null firstLineValueText only drops its value
        // text.
        BulletpointsLegend(
            color = color,
            label = firstLineLabelText,
            value = firstLineValueText,
            enabled = enabled,
            modifier = Modifier.testTag("0_row")
        )
        // The second row is only shown when both its label and color are given
        if (secondLineLabelText != null && secondLineColor != null) {
            // The spacer sits only between rows, so a single-row legend ends without a trailing
            // gap.
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension02))
            BulletpointsLegend(
                color = secondLineColor,
                label = secondLineLabelText,
                value = secondLineValueText,
                enabled = enabled,
                modifier = Modifier.testTag("1_row")
            )
        }
    }
}

/**
 * Single bulletpoint row with label and optional value
 *
 * @param color Bullet color
 * @param label label text (mandatory)
 * @param value value (optional)
 * @param enabled If set to false the bullet uses [AppTheme.color.chartDisabled]
 */
@Composable
internal fun BulletpointsLegend(
    color: Color,
    label: String,
    value: String? = null,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    // The row fills the available width so that the weighted label pushes the value to the
    // trailing edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bullet is clipped to a circle before the background is applied; with the order
        // reversed, the background would fill the square bounds.
        Box(
            modifier = Modifier
                .size(size = AppTheme.dimension.dimension03)
                .clip(CircleShape)
                .background(
                    color = if (enabled) {
                        color
                    } else {
                        // When disabled, the caller's colour is ignored, so every disabled bullet
                        // gets the same chartDisabled colour.
                        AppTheme.color.chartDisabled
                    }
                )
        )
        // With weight(1f) the label takes the width left after the bullet and value are measured.
        // A long label therefore ellipsizes on one line instead of pushing the value out of view,
        // and the padding inside the weight separates the label from both.
        CocoText(
            text = label,
            enabled = enabled,
            style = AppTheme.typography.body1Default,
            modifier = Modifier
                .weight(weight = 1f)
                .padding(horizontal = AppTheme.dimension.dimension02)
                .testTag("label"),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Without a value, the weighted label extends to the end of the row.
        if (value != null) {
            CocoText(
                text = value,
                style = AppTheme.typography.body1Bolder,
                enabled = enabled,
                modifier = Modifier
                    .testTag("value"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Stacks an enabled and a disabled two-row legend so both bullet colourings can be compared.
 */
@Preview
@Composable
private fun CocoBulletpointsLegendPreview() {
    AppTheme {
        Column(modifier = Modifier.padding(all = AppTheme.dimension.dimension05)) {
            Spacer(Modifier.height(AppTheme.dimension.dimension05))
            CocoBulletpointsLegend(
                color = AppTheme.color.chartDefault,
                firstLineLabelText = "a legend",
                secondLineColor = AppTheme.color.chartSupplementary,
                secondLineLabelText = "a secondary legend",
                enabled = true,
            )
            Spacer(Modifier.height(AppTheme.dimension.dimension05))
            CocoBulletpointsLegend(
                color = AppTheme.color.chartDefault,
                firstLineLabelText = "Legend for a disabled state",
                secondLineColor = AppTheme.color.chartSupplementary,
                secondLineLabelText = "a secondary legend",
                enabled = false
            )
        }
    }
}

/**
 * Shows the two-row value variant with a value on each line.
 */
@Preview
@Composable
private fun CocoBulletpointsValuePreview() {
    AppTheme {
        Column(modifier = Modifier.padding(all = AppTheme.dimension.dimension05)) {
            CocoBulletpointsValue(
                color = AppTheme.color.chartDefault,
                firstLineLabelText = "a legend",
                firstLineValueText = "42%",
                secondLineColor = AppTheme.color.chartSupplementary,
                secondLineLabelText = "a secondary legend",
                secondLineValueText = "24%",
                enabled = true,
            )
        }
    }
}
