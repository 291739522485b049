/*
 * Composable wrapper that keeps a modifier, an enabled flag and a text, and passes them to
 * decommissioningText when invoked.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class DecommissioningPanelLambda(private val modifier: Modifier, private val enabled: Boolean, private val text: String) {
    @Composable
    operator fun invoke() {
        decommissioningText(modifier, enabled, text)
    }
}
