/*
 * Shows the deactivation confirmation text. It collects the fragment's view model UI state and
 * hands the current `state` value to the annotated text, with top padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import de.garmerex.phototan.deactivationconfirmation.ui.DeactivationConfirmationFragment

/** Content of the deactivation confirmation screen. */
class DeactivationContentLambda(val fragment: DeactivationConfirmationFragment) {
    @Composable
    operator fun invoke() {
        // collectAsState recomposes this content on each emission, so the text follows the latest
        // state.
        val state = this.fragment.viewModel.uiState.collectAsState()
        AnnotatedTextComponents.AnnotatedText(
            Modifier.padding(top = DimenTokens.dimen08),
            state.value.state,
        )
    }
}
