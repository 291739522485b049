/*
 * Stores the chosen primary action as a composable lambda instead of drawing it at once. This lets
 * the bar call the scope's methods first and render the button later, inside composition. Every
 * method writes the same field, so only the last call takes effect. All three build non-primary
 * buttons.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoImageButton
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoSmallButton
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

class PrimaryActionScopeImpl : PrimaryActionScope {

    /**
     * Stays null until one of the methods runs, so the owner must check it before rendering. A
     * later call overwrites an earlier choice.
     */
    var button: (@Composable () -> Unit)? = null

    override fun textButton(text: UiText, buttonState: ButtonState, onClick: () -> Unit) {
        // The text is resolved only when the lambda composes. If asString yields null, nothing is
        // drawn and the slot stays empty.
        button = {
            text.asString()?.let {
                CocoSmallButton(
                    text = it,
                    state = buttonState,
                    isPrimary = false,
                    onClick = onClick,
                )
            }
        }
    }

    override fun plusButton(buttonState: ButtonState, contentDescription: UiText, onClick: () -> Unit) {
        // Unlike textButton, this always draws a button, whatever the description resolves to.
        button = {
            CocoImageButton(
                isPrimary = false,
                iconPainter = painterResource(id = R.drawable.ic_add_black_24x24),
                state = buttonState,
                iconDescription = contentDescription.asString(),
                onClick = onClick,
            )
        }
    }

    override fun moreButton(buttonState: ButtonState, onClick: () -> Unit) {
        // The description is fixed to the more string resource, and callers cannot override it
        // here.
        button = {
            CocoImageButton(
                isPrimary = false,
                iconPainter = painterResource(id = R.drawable.ic_more_black_24x24),
                state = buttonState,
                iconDescription = stringResource(R.string.bottom_navigation_bar_more),
                onClick = onClick,
            )
        }
    }
}
