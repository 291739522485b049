/*
 * Shows two stacked buttons whose labels come from the fragment's view model state, the `name`
 * field on the first and the `code` field on the second. Clicks go to action objects built around
 * the fragment.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment

class ErrorFragmentContent(
    private val fragment: OrderActivationLetterErrorFragment
) {
    @Composable
    fun renderContent() {
        // collectAsState subscribes to the view model's state, so each new value recomposes this
        // function and both labels follow the latest state.
        val viewState = fragment.viewModel.state.collectAsState()

    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
            // remember keyed on fragment keeps one action instance across recompositions and
            // builds a new one only when the fragment changes.
            LottieActionButton(
                label = viewState.value.`name`,
                modifier = Modifier.padding(bottom = DimenTokens.dimen08),
                icon = ButtonIcons.primaryIconResId,
                buttonStyle = ButtonStyle.PRIMARY,
                onClicked = remember(fragment) { DismissErrorAction(fragment) }
            )
            // Only label and onClicked are passed, so every other parameter keeps
            // LottieActionButton's defaults.
            LottieActionButton(
                 onClicked = remember(fragment) { OrderErrorRetryAction(fragment) },
                 label = viewState.value.`code`
     )

    }
    }


}
