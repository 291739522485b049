/*
 * Composes NavBarContent.CocoTextButton with a literal label, in the enabled state, with a click
 * handler that does nothing and three icon entries.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState

internal object CocoBottomNavigationBarLambda12 {
    @Composable
    operator fun invoke() {
        NavBarContent.CocoTextButton(
                text = "Next",
                buttonState = ButtonState.Enabled,
                onClick = { },
                icon = arrayOf(
                        NavBarContent.CocoNavBarIcon(
                                icon = R.drawable.ic_checkmark_24_outline,
                                innerContent = { CocoBottomNavigationBarLambda11() },
                                showBadge = true
                        ),
                        NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline),
                        NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline)
                )
        )
    }
}
