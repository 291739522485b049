package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

class AppThemeContentLambda(
    private val theme: AppTheme,

    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        ComposableSingletons7.Content()
        val shapes = AppShapes.shapes()
        val scheme = ColorSchemeHolder.colorScheme(theme)
        MaterialTheme(colorScheme = scheme, shapes = shapes) {
            content()
        }
    }
}
