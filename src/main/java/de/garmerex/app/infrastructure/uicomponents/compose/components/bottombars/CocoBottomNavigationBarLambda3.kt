/*
 * Composes NavBarContent.CocoIconsOnly with three icon entries and, unlike
 * CocoBottomNavigationBarLambda2, passes no button state or click handler.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.R

internal object CocoBottomNavigationBarLambda3 {
    @Composable
    operator fun invoke() {
        // Each entry gives only a drawable, and all three use the same checkmark outline.
        NavBarContent.CocoIconsOnly(
            icon = arrayOf(
                NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline),
                NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline),
                NavBarContent.CocoNavBarIcon(icon = R.drawable.ic_checkmark_24_outline)
            )
        )
    }
}
