/*
 * Composable function object that draws the given MainFragment's overlay content when invoked
 * during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.main.ui.MainFragment

class MainScreenComposable(private val fragment: MainFragment, private val flags: Int) {
    @Composable
    operator fun invoke() {
        fragment.OverlayContent()
    }
}
