/*
 * Draws a bottom action area made of a divider above a padded column that holds one or two
 * standard buttons. Each button's text, state and click callback are passed straight through from
 * the caller. Both variants share one layout: an outer column with the "StickyButtons" test tag,
 * then the divider, then an inner column with safe horizontal insets and theme spacing. The
 * two-button variant puts the secondary button above the primary one, and each variant has a
 * preview that renders it inside the app theme.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.tools.CocoDivider
import de.garmerex.app.infrastructure.uicomponents.compose.helper.PreviewCoco
import de.garmerex.app.infrastructure.uicomponents.compose.helper.safeHorizontalInsets
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

@Composable
fun CocoStickyButton(
    primaryButtonText: String,
    primaryButtonState: ButtonState,
    onPrimaryButtonClick: () -> Unit,
    tagPrefix: String? = null,
) {
    // The test tag sits on the outer column, so tests find the divider and the buttons under one
    // node; a null tagPrefix is handed to testTagWithPrefix unchanged.
    Column(
        modifier = Modifier.testTagWithPrefix(tagPrefix, "StickyButtons"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoDivider()

        // The insets come before the padding in the modifier chain, so the theme padding is added
        // inside the safe area instead of overlapping it.
        Column(
            modifier = Modifier
                .safeHorizontalInsets()
                .padding(
                    horizontal = AppTheme.sizes.outerSpacingM,
                    vertical = AppTheme.sizes.outerSpacingS
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Its test tag prefix "primary" matches the primary button in the two-button variant,
            // so tests can use the same lookup for both layouts.
            CocoStandardButton(
                testTagPrefix = "primary",
                text = primaryButtonText,
                state = primaryButtonState,
                isPrimary = true,
                onClick = onPrimaryButtonClick
            )
        }
    }
}

@Composable
fun CocoStickyButtons(
    primaryButtonText: String,
    secondaryButtonText: String,
    primaryButtonState: ButtonState,
    secondaryButtonState: ButtonState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    tagPrefix: String? = null
) {
    Column(
        modifier = Modifier.testTagWithPrefix(tagPrefix, "StickyButtons"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CocoDivider()

        // spacedBy puts innerSpacingS only between the two buttons; the space above and below
        // comes from outerSpacingS alone.
        Column(
            modifier = Modifier
                .safeHorizontalInsets()
                .padding(
                    horizontal = AppTheme.sizes.outerSpacingM,
                    vertical = AppTheme.sizes.outerSpacingS
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.innerSpacingS),
            horizontalAlignment = Alignment.Start
        ) {
            // Declared first, so in this top-aligned column the secondary button appears above the
            // primary one.
            CocoStandardButton(
                testTagPrefix = "secondary",
                text = secondaryButtonText,
                state = secondaryButtonState,
                isPrimary = false,
                onClick = onSecondaryButtonClick
            )
            CocoStandardButton(
                testTagPrefix = "primary",
                text = primaryButtonText,
                state = primaryButtonState,
                isPrimary = true,
                onClick = onPrimaryButtonClick
            )
        }
    }
}

@PreviewCoco
@Composable
fun StickyOneButton() {
    // The preview is wrapped in the app theme so it renders with theme values.
    de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme {
        CocoStickyButton(
            primaryButtonText = "Primary Action",
            primaryButtonState = ButtonState.Enabled,
            onPrimaryButtonClick = {}
        )
    }
}

@PreviewCoco
@Composable
fun StickyTwoButton() {
    de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme {
        // Both buttons are Enabled and both callbacks do nothing, so the preview shows the layout
        // only.
        CocoStickyButtons(
            primaryButtonText = "Primary Action",
            secondaryButtonText = "Secondary Action",
            primaryButtonState = ButtonState.Enabled,
            secondaryButtonState = ButtonState.Enabled,
            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
    }
}
