package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

// Slot content that renders nothing.
internal val emptyNavBarSlot: @Composable () -> Unit =
    {
    }

/**
 * The label is a literal, not a string resource, so it reads "Next" in every locale.
 */
internal val nextTextButtonSlot: @Composable () -> Unit =
    {
        NavBarContent.CocoTextButton(
            text = "Next",
            buttonState = ButtonState.Enabled
        )
    }

/**
 * Always rendered enabled, and only the button state is passed.
 */
internal val plusButtonSlot: @Composable () -> Unit =
    {
        NavBarContent.CocoPlusButton(
            buttonState = ButtonState.Enabled
        )
    }

/**
 * Fixed enabled state, as in the plus slot.
 */
internal val moreButtonSlot: @Composable () -> Unit =
    {
        NavBarContent.CocoMoreButton(
            buttonState = ButtonState.Enabled
        )
    }
