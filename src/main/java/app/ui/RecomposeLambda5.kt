/*
 * Renders AppDowntimeScreen for the given view model when invoked as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable

class RecomposeLambda5(
    @JvmField val state: PhotoTanViewModelContract,
    @JvmField val changedFlags: Int,
) {
    @Composable
    operator fun invoke() {
        AppDowntimeScreen(state)
    }
}
