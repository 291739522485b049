package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoCheckbox
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * # CocoCheckboxListOneLine
 * A single line Checkbox with Checkbox on the start position.
 *
 * Sample usage:
 *
 * ```
 * CocoCheckboxListOneLine (
 *     headlineText = "hello",
 *     checked = true,
 *     onCheckedChange = { }
 * )
 * ```
 *
 * @param headlineText text shown as description.
 * @param enabled whether the checkbox is enabled.
 * @param checked whether the checkbox is checked or not.
 * @param onCheckedChange action executed when the property has changed.
 */
@Composable
fun CocoCheckboxListOneLine(
    checked: Boolean,
    headlineText: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Only the bold headline slot is filled, so the column holds one line.
    BaseCocoCheckboxList(
        modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        headline = { CheckboxText(headlineText, true, enabled = enabled,"headline") },
    )
}

/**
 * # CocoCheckboxListTwoLine
 * A two line Checkbox with Checkbox on the start position and additional information to the Checkbox in
 * subLineText.
 *
 * @param headlineText text shown as label of the checkbox.
 * @param subLineText text shown as additional information.
 * @param enabled whether the checkbox is enabled.
 * @param checked whether the checkbox is checked or not.
 * @param onCheckedChange action executed when the property has changed.
 */
@Composable
fun CocoCheckboxListTwoLine(
    checked: Boolean,
    headlineText: String,
    subLineText: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
   // Headline is bold and subline regular, each with its own test tag.
   BaseCocoCheckboxList(
       modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        headline = { CheckboxText(headlineText, true, enabled = enabled,"headline") },
        subline = { CheckboxText(subLineText, false, enabled = enabled,"subline") }
        )
}

/**
 * # CocoCheckboxListText
 * A Checkbox with a textual label positioned on the start position,
 * depending on the language the text may show in a single or multiple lines.
 *
 * @param text text shown as description.
 * @param enabled whether the checkbox is enabled.
 * @param checked whether the checkbox is checked or not.
 * @param onCheckedChange action executed when the property has changed.
 */
@Composable
fun CocoCheckboxListText(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
   // The text goes into the extra slot in regular weight, while still carrying the "headline" test
   // tag.
   BaseCocoCheckboxList(
       modifier = modifier,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange,
        extra = { CheckboxText(text, false, enabled = enabled,"headline")}
    )
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
fun CocoCheckBoxPreview() {
    // This state is never written and the callback is empty, so tapping in the preview does not
    // change the checkbox.
    val checked by remember { mutableStateOf(true) }
    val enabled by remember { mutableStateOf(true) }
    AppTheme(true) {
        CocoCheckboxListOneLine(
            checked = checked,
            headlineText = "Headline",
            onCheckedChange = { },
            enabled = enabled,
        )
    }
}

/**
 * Shared layout for the checkbox list items: a leading checkbox followed by up to three stacked
 * text slots.
 */
@Composable
fun BaseCocoCheckboxList(
    modifier: Modifier = Modifier,
    tag: String? = null,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    headline: (@Composable () -> Unit)? = null,
    subline: (@Composable () -> Unit)? = null,
    extra: (@Composable () -> Unit)? = null
) {
    // Padding comes before toggleable, so the horizontal inset lies outside the clickable area,
    // and the toggle always reports the negation of the current checked value.
    Row(
        modifier = modifier.testTagWithPrefix(tag, "CheckboxList")
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimension.dimension05)
            .toggleable(
                value = checked,
                enabled = enabled,
                onValueChange = onCheckedChange,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension04)
    ) {
        // The row's toggleable already reports each tap through onCheckedChange, so the checkbox
        // gets no handler of its own and the row stays the single toggle target.
        CocoCheckbox(
            checked = checked,
            onCheckedChange = null,
            enabled = enabled
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Slots render top to bottom as headline, subline, extra; a null slot adds nothing to
            // the column.
            headline?.invoke()
            subline?.invoke()
            extra?.invoke()
        }
    }
}

@Composable
fun CheckboxText(text: String, bold: Boolean, enabled: Boolean, tag: String = "") {
    // Bold selects the heavier body style; every other case uses the default body style.
    val style = when {
        bold -> AppTheme.typography.body1Bolder
        else -> AppTheme.typography.body1Default
    }
    CocoText(
        text = text,
        modifier = Modifier.testTag(tag),
        enabled = enabled,
        style = style
    )
}
