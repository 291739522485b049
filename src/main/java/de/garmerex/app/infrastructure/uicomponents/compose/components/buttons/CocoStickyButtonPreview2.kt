/*
 * Composes CocoStickyButtons with both a primary and a secondary button, each in the Enabled state
 * and each given an empty click lambda.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

@Composable
private fun CocoStickyButtonPreview2() {
    // Each button gets its own text, state and handler, so the two can be changed independently.
    CocoStickyButtons(
        primaryButtonText = "Primary button",
        secondaryButtonText = "Secondary button",
        primaryButtonState = ButtonState.Enabled,
        secondaryButtonState = ButtonState.Enabled,
        onPrimaryButtonClick = { },
        onSecondaryButtonClick = { }
    )
}
