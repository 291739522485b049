/*
 * Shows one primary button for the biometry-discarded screen. Its label comes from the fragment's
 * view-model state, and its action object is bound to that fragment.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.biometryDiscarded.ui.BiometryDiscardedFragment

class BiometryDiscardedComposable(
    private val fragment: BiometryDiscardedFragment
) {

    @Composable
    operator fun invoke() {
        // While the state is null the label falls back to an empty string. `remember(fragment)`
        // keeps the same action instance across recompositions until the fragment changes.
        val uiState by fragment.viewModel.uiState.collectAsState()
        LottieActionButton(
            null,
            uiState?.doneButtonText.orEmpty(),
            Modifier.padding(Dimens.dimen08),
            ButtonStyle.PRIMARY,
            true,
            remember(fragment) { DiscardedFragmentAction(fragment) }
        )
    }
}
