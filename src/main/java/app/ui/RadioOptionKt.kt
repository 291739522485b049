/*
 * Draws a full-width selectable row that pairs a radio button with optional title and subtitle
 * text, plus a preview of it. Clicking the row or the button reports the toggled value !selected
 * to the caller. The caller owns the selection state and must pass it back through selected for
 * the row to change.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

/**
 * Holds no state of its own, so the caller decides what a toggle means. For example, tapping a
 * selected row reports false, which a radio group may choose to ignore.
 */
@Composable
fun RadioOption(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    enabled: Boolean = true,
    selected: Boolean,
    onSelected: (Boolean) -> Unit,
) {
    val textStyle = AppTheme.typography
    val colorsPalette = AppTheme.colors
    // The caller's modifier is applied after the built-in fill, click and semantics modifiers, so
    // it wraps them rather than replacing them. The row also exposes the selected state to
    // accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                onClick = { onSelected(!selected) }
            )
            .semantics { this.selected = selected }
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selected and unselected states use the same primary color, so only the dot shows the
        // selection. When disabled, both states switch to onSurfaceVariant.
        RadioButton(
            selected = selected,
            onClick = { onSelected(!selected) },
            modifier = Modifier
                .scale(1.0f)
                .padding(
                    start = Dimens.paddingStart,
                    end = Dimens.paddingEnd,
                    top = Dimens.paddingVertical,
                    bottom = Dimens.paddingVertical
                )
                // The row itself carries the selection semantics.
                .clearAndSetSemantics {},
            enabled = enabled,
            colors = RadioButtonColors(
                selectedColor = colorsPalette.primary,
                unselectedColor = colorsPalette.primary,
                disabledSelectedColor = colorsPalette.onSurfaceVariant,
                disabledUnselectedColor = colorsPalette.onSurfaceVariant
            )
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle are each skipped when null, so with both null the row shows only
            // the button. The title is marked as a heading, and both texts dim to onSurfaceVariant
            // when disabled.
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier
                        .semantics { heading() },
                    color = if (enabled) colorsPalette.onSurface else colorsPalette.onSurfaceVariant,
                    style = textStyle.large
                )
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = if (enabled) colorsPalette.onSurface else colorsPalette.onSurfaceVariant,
                    style = textStyle.small
                )
            }
        }
    }
}

/**
 * Renders one selected, enabled option inside the app theme with a no-op callback, so tapping it
 * in the preview changes nothing.
 */
@Composable
@Preview
fun RadioOptionPreview() {
    PreviewHost.AppTheme {
        RadioOption(
            title = "Option",
            subtitle = "Description",
            selected = true,
            onSelected = {}
        )
    }
}
