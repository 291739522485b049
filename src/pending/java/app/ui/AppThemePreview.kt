/*
 * Renders the content held by ComposableLambdaHolder7 inside AppTheme so that it picks up the
 * app's theming.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

class AppThemePreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppTheme {
            ComposableLambdaHolder7.content.invoke()
        }
    }
}
