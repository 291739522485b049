/*
 * Renders the composable held by ComposableLambdaHolder4 inside AppTheme when invoked from a
 * composable context.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

class ThemeLambda {
    @Composable
        operator fun invoke() {
            AppTheme {
                ComposableLambdaHolder4.instance()
            }
        }
    }
