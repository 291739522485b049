/*
 * Holds a composable that renders CocoBottomNavigation with one plus button whose click handler is
 * empty.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

internal val CocoBottomNavigationLambda4: @Composable () -> Unit = {
    CocoBottomNavigation {
        plusButton {
        }
    }
}
