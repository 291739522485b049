/*
 * Closed set of three button states, so an exhaustive when over them needs no else branch.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.atoms

sealed class ButtonState {
    data object Disabled : ButtonState()

    data object Enabled : ButtonState()

    data object Loading : ButtonState()
}
