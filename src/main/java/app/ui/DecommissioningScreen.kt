/*
 * Shows the decommissioning text for a fragment. It reads the fragment view model's state and
 * renders its update text with 16-unit top padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment

class DecommissioningScreen(@JvmField val fragment: DecommissioningFragment) {
    @Composable
    operator fun invoke() {
        // collectAsState subscribes to the flow, so a new state value recomposes this screen.
        val dashboard = fragment.viewModel.state.collectAsState()
        val modifier = Modifier.padding(top = DimenTokens.dimen16)
        // The state must be an OptionState, because any other type makes the cast throw
        // ClassCastException.
        AnnotatedTextComponents.AnnotatedText(
            modifier,
            (dashboard.value as OptionState).update,
        )
    }
}
