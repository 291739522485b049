/*
 * Holds a composable that renders CocoBottomNavigation with one more button whose click handler is
 * empty.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

internal val CocoBottomNavigationLambda5: @Composable () -> Unit = {
    CocoBottomNavigation {
        moreButton {
        }
    }
}
