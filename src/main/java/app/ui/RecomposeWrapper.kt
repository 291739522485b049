/*
 * Composable lambda that renders ActivationImageScreen with the UiStateSource captured at
 * construction.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class RecomposeWrapper(
    private val state: UiStateSource,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ActivationImageScreen(state)
    }
}
