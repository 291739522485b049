/*
 * Invokable composable wrapper that renders PageListScreen with the held ContentBox state.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda3(@JvmField val state: ContentBox, @JvmField val changedFlags: Int) {
    @Composable
    operator fun invoke() {
        PageListScreen(state)
    }
}
