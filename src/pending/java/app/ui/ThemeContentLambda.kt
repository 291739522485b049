/*
 * A composable callable that, when invoked, calls ContentPanel.show with false and
 * ContentVariant.SECONDARY.
 */
package app.ui

import androidx.compose.runtime.Composable

class ThemeContentLambda(@JvmField val whichMultiplexer: Int) {
    @Composable
    operator fun invoke() {
        ContentPanel.show(false, ContentVariant.SECONDARY)
    }
}
