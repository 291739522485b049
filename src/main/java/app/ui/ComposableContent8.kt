/*
 * Composable lambda that renders StateScreen bound to the given view model.
 */
package app.ui

import androidx.compose.runtime.Composable

private class ComposableContent8(private val viewModel: IntroViewModelContract2) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StateScreen(viewModel)
    }
}
