/*
 * Renders two stacked action buttons whose labels and first-button hidden flag come from the
 * fragment's view model navState. Click handlers are built from the same fragment.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment

class WarningContentLambda(private val fragment: ActivationLetterWarningFragment) {

    @Composable
    operator fun invoke() {
        renderContent()
    }

    @Composable
    private fun renderContent() {
        val viewModelFragment = fragment
        // collectAsState subscribes to navState, so each new value recomposes both buttons with
        // fresh labels.
        val navState = viewModelFragment.viewModel.navState.collectAsState()
        Column(Modifier) {
            val primaryModifier = Modifier.padding(bottom = DimenTokens.dimen08)
            val primaryStyle = ButtonStyle.Primary
            val hidden = navState.value.hidden
            val name = navState.value.name
            // Keyed on the fragment, remember reuses one click handler across recompositions and
            // rebuilds it only for a different fragment.
            val onPrimaryClick: () -> Unit = remember(viewModelFragment) { PrimaryButtonClickAction(viewModelFragment) }

            LottieActionButton(
                primaryModifier, name, null, primaryStyle, false, hidden, false, null, null, onPrimaryClick,
            )

            // Where the first button takes hidden from navState, the cancel button passes false
            // instead.
            val cancelModifier = Modifier.padding(bottom = DimenTokens.dimen10)
            val label = navState.value.label
            val onCancelClick: () -> Unit = remember(viewModelFragment) { CancelButtonClickAction(viewModelFragment) }

            LottieActionButton(
                cancelModifier, label, null, null, false, false, false, null, null, onCancelClick,
            )
        }
    }
}
