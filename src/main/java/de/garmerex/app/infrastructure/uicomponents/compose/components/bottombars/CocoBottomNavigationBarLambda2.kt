/*
 * Composes NavBarContent.CocoPlusButton as enabled, with a click handler that does nothing and
 * three icon entries.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

internal object CocoBottomNavigationBarLambda2 {
    @Composable
    operator fun invoke() {
        // All three CocoNavBarIcon entries use the same checkmark outline drawable and set nothing
        // else, unlike the first entry in CocoBottomNavigationBarLambda12, which also sets
        // innerContent and showBadge.
        NavBarContent.CocoPlusButton(
                buttonState = ButtonState.Enabled,
                onClick = { },
                icon = arrayOf(
                        NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline),
                        NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline),
                        NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline)
                )
        )
    }
}
