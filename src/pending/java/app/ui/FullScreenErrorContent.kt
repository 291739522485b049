/*
 * Renders a full-screen error layout for the given fragment. It collects the view model's UI
 * state, shows a notice built from its route at the top, and places two action buttons below a
 * flexible spacer. Each button's press handler wraps the fragment and is remembered per fragment
 * instance.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui.DigitalFirstActivationFullScreenErrorFragment

internal class FullScreenErrorContent(
    private val fragment: DigitalFirstActivationFullScreenErrorFragment,
) {

    @Composable
    fun Content() {
        // collectAsState recomposes this function whenever uiState emits, so every field read
        // below stays current.
        val viewState by fragment.viewModel.uiState.collectAsState()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RenderNotice(
                modifier = Modifier.padding(top = DimenTokens.dimen16),
                segments = viewState.route,
            )

            // Weight 1 makes the spacer take the column's leftover height, which pushes both
            // buttons to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Keyed on fragment, so the handler object is rebuilt only when a different fragment
            // is passed. This keeps the button's onPress stable across recompositions.
            val onDismiss = remember(key1 = fragment) {
                ErrorFragmentDismissLambda(fragment)
            }

            LottieActionButton(
                modifier = Modifier.padding(
                    start = DimenTokens.dimen08,
                    top = DimenTokens.dimen08,
                    end = DimenTokens.dimen08,
                    bottom = DimenTokens.dimen10,
                ),
                label = viewState.label,
                icon = null,
                buttonStyle = ButtonStyle2.Default,
                onPress = onDismiss,
            )

            val onRetry = remember(key1 = fragment) {
                FullScreenErrorDismissAction2(fragment)
            }

            LottieActionButton(
                modifier = Modifier.padding(
                    start = DimenTokens.dimen08,
                    end = DimenTokens.dimen08,
                    bottom = DimenTokens.dimenBottom,
                ),
                label = viewState.description,
                icon = ResourceIds19.actionIcon,
                buttonStyle = ButtonStyle2.Default,
                onPress = onRetry,
            )
        }
    }
}
