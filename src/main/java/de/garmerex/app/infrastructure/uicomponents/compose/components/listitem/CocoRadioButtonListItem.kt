package de.garmerex.app.infrastructure.uicomponents.compose.components.listitem

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoRadioButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoText
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Clickable list item with label, descriptive text and radio button.
 * Used to select one of a list of available options.
 * @param headLineText main text
 * @param checked 'true' if the radio button is selected, for clients this is the property of list item 
 * @param enabled toggles radio button enabled/disabled state
 * @param supplementaryText optional descriptive text - if not set, only headLineText is displayed
 * @param onCheckedListener listener which is called when list Item is pressed
 */
@Composable
fun CocoRadioButtonListItem(
    modifier: Modifier = Modifier,
    headLineText: String,
    checked: Boolean,
    enabled: Boolean = true,
    supplementaryText: String? = null,
    testTagPrefix: String? = null,
    onCheckedListener: (Boolean) -> Unit,
) {
    // supplementaryText becomes the subline, and the headline uses the bolder style.
    BaseCocoRadioButtonListItem(
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        headLineText = headLineText,
        sublineText = supplementaryText,
        useDefaultTextStyle = false,
        testTagPrefix = testTagPrefix,
        onCheckedListener = onCheckedListener,
    )
}

/**
 * Clickable list ietm with label and radio button.
 * Used to select one of a list of available options.
 * Contains multiline label.
 * @param headLineText main text
 * @param checked 'true' if the radio button is selected, for clients this is the property of list item
 * @param enabled toggles radio button enabled/disabled state
 * @param onCheckedListener listener which is called when list item is pressed
 */
@Composable
fun CocoRadioButtonListMultiLineItem(
    modifier: Modifier = Modifier,
    headLineText: String,
    checked: Boolean,
    enabled: Boolean = true,
    testTagPrefix: String? = null,
    onCheckedListener: (Boolean) -> Unit,
) {
    // The subline is always null here, so only the headline is shown, in the default style.
    BaseCocoRadioButtonListItem(
        modifier = modifier,
        enabled = enabled,
        checked = checked,
        headLineText = headLineText,
        sublineText = null,
        useDefaultTextStyle = true,
        testTagPrefix = testTagPrefix,
        onCheckedListener = onCheckedListener,
    )
}

/**
 * Shared layout for both public variants. The disabled state greys the radio button and the text
 * and blocks toggling.
 */
@Composable
fun BaseCocoRadioButtonListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    checked: Boolean,
    headLineText: String,
    sublineText: String? = null,
    useDefaultTextStyle: Boolean = false,
    testTagPrefix: String? = null,
    onCheckedListener: (Boolean) -> Unit
) {
    // The bolder style sets the headline apart when a subline follows. The multi-line variant uses
    // the default weight instead.
    val headlineStyle = if (useDefaultTextStyle) {
        AppTheme.typography.body1Default
    } else {
        AppTheme.typography.body1Bolder
    }

    // toggleable is applied before padding, so the tap target and ripple cover the full width,
    // including the horizontal padding. onCheckedListener receives the negated checked value, so
    // tapping an already selected item reports false.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = checked,
                enabled = enabled,
                onValueChange = onCheckedListener
            )
            .padding(
                vertical = 0.dp,
                horizontal = AppTheme.sizes.outerSpacingM
            )
            .testTagWithPrefix(testTagPrefix, "RadioButtonList"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole row handles the toggle, so the radio button itself has no click handler
        CocoRadioButton(
            selected = checked,
            onClick = null,
            enabled = enabled,
        )
        // weight(1f) gives the text column all width left after the radio button, so long
        // headlines wrap instead of overflowing the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = AppTheme.sizes.innerSpacingS),
        ) {
            // The headline and subline tags are fixed. Only the row gets testTagPrefix, so tests
            // should find these tags under the prefixed row.
            CocoText(
                modifier = Modifier.testTag("headline"),
                text = headLineText,
                enabled = enabled,
                style = headlineStyle,
            )
            // Only a null subline is skipped. An empty string still adds a second, empty text
            // below the headline.
            sublineText?.let {
                CocoText(
                    modifier = Modifier.testTag("subline"),
                    text = sublineText,
                    enabled = enabled,
                    color = AppTheme.color.textSupplementary,
                    style = AppTheme.typography.body1Default,
                )
            }
        }
    }
}

@PreviewCoco
@Composable
fun CocoRadioButtonListItemSelectedEnabled() {
    AppTheme {
        CocoRadioButtonListItem(
            headLineText = "Title",
            checked = true,
            enabled = true,
            supplementaryText = "Supplementary text",
            onCheckedListener = {}
        )
    }
}

@PreviewCoco
@Composable
fun CocoRadioButtonListItemDisabled() {
    AppTheme {
        CocoRadioButtonListItem(
            headLineText = "Title",
            checked = true,
            enabled = false,
            onCheckedListener = {}
        )
    }
}

@PreviewCoco
@Composable
fun CocoRadioButtonListItemNotSelected() {
    AppTheme {
        CocoRadioButtonListItem(
            headLineText = "Title",
            checked = false,
            enabled = true,
            onCheckedListener = {}
        )
    }
}

/**
 * This preview has the same name as the composable it shows. The inner call resolves to the
 * overload that takes parameters.
 */
@PreviewCoco
@Composable
fun CocoRadioButtonListMultiLineItem() {
    AppTheme {
        CocoRadioButtonListMultiLineItem(
            headLineText = "The title can have multiple lines of text",
            checked = false,
            enabled = true,
            onCheckedListener = {}
        )
    }
}
