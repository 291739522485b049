/*
 * Composable callable that draws the wrapped fragment's overlay content when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.main.ui.MainFragment

class MainFragmentContent(val fragment: MainFragment) {
    @Composable
    operator fun invoke() {
        fragment.OverlayContent()
    }
}
