package de.garmerex.app.infrastructure.uicomponents.compose.components.buttons

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

/**
 * Each button takes its own state. Both are enabled here, so no disabled appearance is shown.
 */
@Composable
private fun CocoStickyButtonPreview2() {
    CocoStickyButtons(
        primaryLabel = "Primary button",
        secondaryLabel = "Secondary button",
        primaryState = ButtonState.Enabled,
        secondaryState = ButtonState.Enabled,
        onPrimaryClick = { },
        onSecondaryClick = { }
    )
}
