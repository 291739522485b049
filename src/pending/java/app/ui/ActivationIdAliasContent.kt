/*
 * Renders the screen for editing the activation ID alias as a vertically scrollable column, with
 * an item column above an action button. Display values are read from the shared UiState2 holder.
 * Alias edits and the button click are forwarded to the fragment's viewModel2.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.editActivationIdAlias.ui.EditActivationIdAliasFragment

/**
 * Holds no state of its own. Callers pass in the enabled flag and the state holder, then call the
 * instance as a composable.
 */
class ActivationIdAliasContent(
    private val enabled: Boolean,
    private val fragment: EditActivationIdAliasFragment,
    private val state: State<UiState2>
) {

    /**
     * Lets an instance be called directly, like a composable function, by delegating to Content.
     */
    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        // Remembered so the scroll position survives recomposition instead of resetting to the
        // top.
        val verticalScroll = rememberScrollState()
        val modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(verticalScroll)
            .applyImePadding(enabled, false) { this }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Reading state.value here makes this composable recompose with fresh values whenever
            // the state changes.
            showItemColumn(
                remainingActivationTime = state.value.remainingActivationTime,
                activatePinProgress = state.value.activatePinProgress,
                remainingActivationTries = fragment.viewModel2.remainingActivationTries,
                activationIdAliasError = state.value.activationIdAliasError,
                enterNewAliasProgress1 = state.value.enterNewAliasProgress,
                activationIdAlias = state.value.activationInProgress,
                deviceNameError = state.value.deviceNameError,
                enterDeviceNameProgress = state.value.enterDeviceNameProgress,
                onEditActivationIdAlias = fragment.viewModel2::editActivationIdAlias
            )

            // Button enablement, text and the in-progress flag come from the same state holder as
            // the items above.
            LottieActionButton(
                buttonEnabled = state.value.buttonEnabled,
                buttonText = state.value.buttonText,
                onClick = fragment.viewModel2::onNextClicked,
                activationInProgress = state.value.activationInProgress,
                modifier = Modifier.padding(start = Dimens.dimen08, top = Dimens.dimen11, end = Dimens.dimen08)
            )
        }
    }
}
