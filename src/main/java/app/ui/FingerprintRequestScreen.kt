/*
 * Shows two stacked buttons labelled from the fragment view model's UI state, each with a click
 * handler built from the fragment.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.fingerprintrequest.ui.FingerprintRequestFragment

/**
 * As a composable function type, an instance can be invoked wherever a composable lambda is
 * expected.
 */
class FingerprintRequestScreen(
    private val fragment: FingerprintRequestFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each new state emission recomposes this body, refreshing both labels.
        val state by fragment.viewModel.uiState.collectAsState()

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val cancelText = state.negativeButtonText
            // Keyed on fragment, remember reuses one handler across recompositions until the
            // fragment changes.
            LottieActionButton(
                modifier = Modifier.padding(bottom = DimenTokens.dimen07),
                label = cancelText,
                buttonStyle = ButtonStyle.OUTLINED,
                onClicked = remember(fragment) { FingerprintRequestCallback(fragment) }
            )

            val confirmText = state.positiveButtonText
            // Sits below the outlined button, whose bottom padding separates the two.
            LottieActionButton(
                label = confirmText,
                onClicked = remember(fragment) { FingerprintRetryAction(fragment) }
            )
        }
    }
}
