/*
 * Lays out one to three stacked action buttons in a padded column. The three public
 * CocoStandardButtons overloads differ only in how many buttons they require, and each forwards by
 * name to CocoStandardButtonsBase. That function draws the optional tertiary and secondary
 * buttons, then the primary button, with a spacer after each optional one. Every button takes its
 * own ButtonState and a fixed test tag prefix, and the column is tagged through testTagWithPrefix
 * using the caller's testTag. A preview at the end renders several combinations of count and
 * state.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton
import de.garmerex.app.infrastructure.uicomponents.compose.helper.testTagWithPrefix
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/**
 * Single-button form. It passes no secondary or tertiary values, so the base function leaves them
 * null and draws only the primary button with the given state.
 */
@Composable
public fun CocoStandardButtons(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Enabled,
    testTag: String? = null,
) {
    CocoStandardButtonsBase(
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        modifier = modifier,
        testTag = testTag,
        state = state,
    )
}

/**
 * Two-button form. secondaryState defaults to Enabled on its own, so disabling or loading the
 * primary button does not change the secondary one.
 */
@Composable
public fun CocoStandardButtons(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Enabled,
    secondaryState: ButtonState = ButtonState.Enabled,
    testTag: String? = null,
) {
    CocoStandardButtonsBase(
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        modifier = modifier,
        testTag = testTag,
        secondaryButtonText = secondaryButtonText,
        onSecondaryButtonClick = onSecondaryButtonClick,
        state = state,
        secondaryState = secondaryState,
    )
}

/**
 * Three-button form. Each of the three states defaults to Enabled independently, and all texts and
 * click handlers are required, so the base function always draws three buttons.
 */
@Composable
public fun CocoStandardButtons(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit,
    tertiaryButtonText: String,
    onTertiaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: ButtonState = ButtonState.Enabled,
    secondaryState: ButtonState = ButtonState.Enabled,
    tertiaryState: ButtonState = ButtonState.Enabled,
    testTag: String? = null,
) {
    CocoStandardButtonsBase(
        primaryButtonText = primaryButtonText,
        onPrimaryButtonClick = onPrimaryButtonClick,
        modifier = modifier,
        testTag = testTag,
        secondaryButtonText = secondaryButtonText,
        onSecondaryButtonClick = onSecondaryButtonClick,
        tertiaryButtonText = tertiaryButtonText,
        onTertiaryButtonClick = onTertiaryButtonClick,
        state = state,
        secondaryState = secondaryState,
        tertiaryState = tertiaryState,
    )
}

/**
 * An optional button is drawn only when both its text and its click lambda are non-null; a text
 * without a lambda, or the reverse, drops that button without any error. onTertiaryButtonClick
 * comes last in the parameter list, apart from the other tertiary values, so callers should pass
 * arguments by name as the overloads do. The primary button is always drawn and is the only one
 * with isPrimary = true.
 */
@Composable
public fun CocoStandardButtonsBase(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    tertiaryButtonText: String? = null,
    state: ButtonState = ButtonState.Enabled,
    secondaryState: ButtonState = ButtonState.Enabled,
    tertiaryState: ButtonState = ButtonState.Enabled,
    onTertiaryButtonClick: (() -> Unit)? = null,
) {
    val dimension03 = AppTheme.dimension.dimension03
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller set. The test tag is applied after the padding.
    Column(
        modifier = modifier
            .padding(
                horizontal = AppTheme.dimension.dimension05,
                vertical = dimension03,
            ).testTagWithPrefix(testTag, "StandardButtons"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Buttons are stacked top to bottom: tertiary, secondary, primary
        if (tertiaryButtonText != null && onTertiaryButtonClick != null) {
            // The tertiary button is emitted first, so it appears at the top of the column.
            CocoStandardButton(
                testTagPrefix = "tertiary",
                text = tertiaryButtonText,
                state = tertiaryState,
                isPrimary = false,
                onClick = onTertiaryButtonClick,
            )
            // The gap follows each optional button rather than preceding the primary one, so it
            // only ever falls between two buttons. With three buttons there are two gaps of
            // dimension04, and with one button there are none.
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
        }
        // Same rule as the tertiary button: both the text and the handler must be present for this
        // button to appear.
        if (secondaryButtonText != null && onSecondaryButtonClick != null) {
            CocoStandardButton(
                testTagPrefix = "secondary",
                text = secondaryButtonText,
                state = secondaryState,
                isPrimary = false,
                onClick = onSecondaryButtonClick,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
        }
        // Emitted unconditionally and last, so the primary button always sits at the bottom of the
        // stack, whatever optional buttons appear above it.
        CocoStandardButton(
            testTagPrefix = "primary",
            text = primaryButtonText,
            state = state,
            isPrimary = true,
            onClick = onPrimaryButtonClick,
        )
    }
}

/**
 * Design-time preview only. Every click handler is an empty lambda, and the texts are
 * placeholders.
 */
@Preview
@Composable
public fun CocoStandardButtonsPreview() {
    AppTheme {
        Surface(color = AppTheme.color.backgroundTertiary) {
            // spacedBy counts each explicit Spacer as a child too. Between the entries around one
            // of these Spacers the gap is therefore dimension06 + dimension04 + dimension06,
            // larger than the plain dimension06 gap elsewhere.
            Column(
                modifier = Modifier.padding(AppTheme.dimension.dimension06),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimension.dimension06),
            ) {
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    state = ButtonState.Enabled,
                )
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    state = ButtonState.Loading,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    state = ButtonState.Disabled,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    state = ButtonState.Enabled,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimension.dimension04))
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    secondaryButtonText = "continue",
                    onSecondaryButtonClick = {},
                    state = ButtonState.Enabled,
                    secondaryState = ButtonState.Enabled,
                )
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    secondaryButtonText = "continue",
                    onSecondaryButtonClick = {},
                    state = ButtonState.Loading,
                    secondaryState = ButtonState.Enabled,
                )
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    secondaryButtonText = "continue",
                    onSecondaryButtonClick = {},
                    state = ButtonState.Enabled,
                    secondaryState = ButtonState.Disabled,
                )
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    secondaryButtonText = "continue",
                    onSecondaryButtonClick = {},
                    state = ButtonState.Loading,
                    secondaryState = ButtonState.Enabled,
                )
                // Here the primary and secondary buttons are Disabled. tertiaryState is not
                // passed, so the top button stays at its Enabled default.
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    secondaryButtonText = "continue",
                    onSecondaryButtonClick = {},
                    tertiaryButtonText = "continue",
                    onTertiaryButtonClick = {},
                    state = ButtonState.Disabled,
                    secondaryState = ButtonState.Disabled,
                )
                // secondaryState is not passed and stays Enabled, so only the primary button shows
                // Loading while the other two are enabled.
                CocoStandardButtons(
                    primaryButtonText = "continue",
                    onPrimaryButtonClick = {},
                    secondaryButtonText = "continue",
                    onSecondaryButtonClick = {},
                    tertiaryButtonText = "continue",
                    onTertiaryButtonClick = {},
                    state = ButtonState.Loading,
                    tertiaryState = ButtonState.Enabled,
                )
            }
        }
    }
}
