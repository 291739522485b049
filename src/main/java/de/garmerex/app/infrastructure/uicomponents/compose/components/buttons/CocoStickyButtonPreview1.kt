/*
 * Composes CocoStickyButton with only a primary button, in the Enabled state and with an empty
 * click lambda, so tapping it does nothing.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

@Composable
private fun CocoStickyButtonPreview1() {
    CocoStickyButton(
        primaryButtonText = "Primary button",
        primaryButtonState = ButtonState.Enabled,
        onPrimaryButtonClick = { }
    )
}
