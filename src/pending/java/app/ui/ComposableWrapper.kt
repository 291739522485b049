/*
 * Wraps a SessionConfig in a composable lambda that renders it through EntryRenderers.renderEntry.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableWrapper(
    private val state: SessionConfig,
    val changedFlags: Int
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        EntryRenderers.renderEntry(state)
    }
}
