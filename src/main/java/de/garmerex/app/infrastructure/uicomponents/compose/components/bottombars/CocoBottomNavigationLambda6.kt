/*
 * Holds a composable that calls CocoBottomNavigation with no arguments, so every parameter takes
 * its default value.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

internal val CocoBottomNavigationLambda6: @Composable () -> Unit = {
    CocoBottomNavigation()
}
