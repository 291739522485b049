/*
 * Holds a composable lambda that shows ActionBarContent.AnimatedPanel with a Destination built
 * from the current route and an empty string.
 */
package app.ui

import androidx.compose.runtime.Composable

object ScreenContent7 {

    val renderContent: @Composable () -> Unit = {
        ActionBarContent.AnimatedPanel(navProps = Destination(Routes.current as Route, ""))
    }
}
