/*
 * Passes the wrapped composable to ComposeBinder.bind together with the current local colors
 * value.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class ComposableContent14(private val content: @Composable () -> Unit) {
    @Composable
    fun Content() {
        ComposeBinder.bind(ThemeLocals.getLocalColors().value, content)
    }
}
