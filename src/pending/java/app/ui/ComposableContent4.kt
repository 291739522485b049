/*
 * Composable callable that renders ContentHost with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

class ComposableContent4(val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        ContentHost()
    }
}
