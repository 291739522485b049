/*
 * A composable lambda that draws the toolbar for the given fragment's view model each time it is
 * invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.main.ui.MainFragment

class MainContentComposable(private val fragment: MainFragment) :
    @Composable
    (() -> Unit) {
    @Composable
    override fun invoke() {
        toolbar(fragment.viewModel)
    }
}
