/*
 * Keeps one shared composable lambda that renders ScreenContent5 with no parameters.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableHolder2 {
    val composable: @Composable () -> Unit = {
        ScreenContent5()
    }
}
