/*
 * Renders the result screen as a column of two buttons driven by the fragment's view model state.
 * A null state draws nothing. The first button dismisses the fragment and the second continues the
 * transaction; the enabled flag controls that second button and the column's bottom padding.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.biometryActivationResult.ui.BiometryActivationResultFragment

@Composable
fun BiometryActivationResultContent(fragment: BiometryActivationResultFragment) {
    // Collecting as Compose state recomposes the screen on each new value, and a null value
    // returns early.
    val options = fragment.viewModel.state
        .collectAsState().value ?: return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.contentPadding,
                end = Dimens.contentPadding,
                top = Dimens.contentPadding,
                // The bottom padding depends on whether the second button is enabled
                bottom = if (options.enabled) Dimens.contentPadding else Dimens.bottomPaddingDisabled
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LottieActionButton(
            icon = null,
            label = options.label,
            onClicked = remember(fragment) { fragment::dismiss },
            modifier = Modifier.padding(bottom = Dimens.buttonSpacing),
            buttonStyle = ButtonStyle.PRIMARY
        )
        LottieActionButton(
            label = options.description,
            icon = null,
            buttonStyle = ButtonStyle.OUTLINED,
            onClicked = remember(fragment) { fragment::continueTransaction },
            enabled = options.enabled
        )
    }
}
