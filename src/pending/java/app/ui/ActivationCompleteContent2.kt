/*
 * Draws the activation-complete screen as a composable function object that reads the fragment's
 * view-model UI state and shows a LottieActionButton labelled from it.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.activationcomplete.ui.ActivationCompleteFragment

internal class ActivationCompleteContent2(
    private val fragment: ActivationCompleteFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() = Content()

    @Composable
    fun Content() {
        // collectAsState recomposes Content on each new uiState, so the button text follows the
        // state.
        val value: UiState by fragment.viewModel.uiState.collectAsState()

        LottieActionButton(
            modifier = Modifier.padding(Dimen08),
            actionButtonText = value.actionButtonText,
            onActionClicked = remember(fragment) {
                // Keyed on fragment, so the click handler is built once per fragment rather than
                // on every recomposition.
                ActivationCompleteAction(fragment)
            }
        )
    }

}
