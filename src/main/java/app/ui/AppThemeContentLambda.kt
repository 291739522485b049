/*
 * Wraps composable content in MaterialTheme, using the app's shapes and a colour scheme built from
 * a ButtonColors2 value.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class AppThemeContentLambda(
    private val theme: ButtonColors2,

    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        // Shapes and scheme are recomputed on each composition of invoke, before content runs
        // inside the theme.
        val shapes = AppShapes.shapes()
        val scheme = ColorSchemeHolder.colorScheme(theme)
        MaterialTheme(colorScheme = scheme, shapes = shapes) {
            content()
        }
    }
}
