/*
 * Composable callable that renders LoadingSlot each time it is invoked.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeScopeUpdater(private val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        LoadingSlot()
    }
}
