/*
 * Declares the calls used to choose a bottom bar's primary action: a labelled text button, a plus
 * icon or a more icon, each enabled by default. The plus icon's default description reuses the
 * more button's string resource.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.helper.UiText

interface PrimaryActionScope {

    fun textButton(
        text: UiText,
        buttonState: ButtonState = ButtonState.Enabled,
        onClick: () -> Unit,
    )

    fun plusButton(
        buttonState: ButtonState = ButtonState.Enabled,
        contentDescription: UiText = UiText.Resource(R.string.bottom_navigation_bar_more),
        onClick: () -> Unit,
    )

    fun moreButton(
        buttonState: ButtonState = ButtonState.Enabled,
        onClick: () -> Unit,
    )
}
