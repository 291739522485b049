/*
 * Shows the view model's warning as annotated text in Compose, reading state through the wrapped
 * fragment and redrawing whenever that state emits.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment

internal class ActivationLetterWarningContent(
    private val fragment: ActivationLetterWarningFragment,
) {
    @Composable
    operator fun invoke() {
        // collectAsState subscribes to uiState, so each new emission recomposes with the latest
        // warning.
        val warning by fragment.viewModel.uiState.collectAsState()
        val modifier = Modifier.padding(top = DimenTokens.dimen08)
        AnnotatedTextComponents.AnnotatedText(
            modifier = modifier,
            text = warning.parent,
        )
    }
}
