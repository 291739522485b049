/*
 * Holds a composable lambda with an empty body, so invoking it emits no UI.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.components.bottombars

import androidx.compose.runtime.Composable

internal val CocoBottomNavigationLambda2: @Composable () -> Unit = {
}
