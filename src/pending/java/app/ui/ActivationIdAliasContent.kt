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

class ActivationIdAliasContent(
    private val enabled: Boolean,
    private val fragment: EditActivationIdAliasFragment,
    private val state: State<UiState2>
) {

    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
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
            showItemColumn(
                remainingActivationTime = EditActivationIdAliasFragment.extractUiState(state).remainingActivationTime,
                activatePinProgress = EditActivationIdAliasFragment.extractUiState(state).activatePinProgress,
                remainingActivationTries = fragment.viewModel2.remainingActivationTries,
                activationIdAliasError = EditActivationIdAliasFragment.extractUiState(state).activationIdAliasError,
                enterNewAliasProgress1 = EditActivationIdAliasFragment.extractUiState(state).enterNewAliasProgress,
                activationIdAlias = EditActivationIdAliasFragment.extractUiState(state).activationInProgress,
                deviceNameError = EditActivationIdAliasFragment.extractUiState(state).deviceNameError,
                enterDeviceNameProgress = EditActivationIdAliasFragment.extractUiState(state).enterDeviceNameProgress,
                onEditActivationIdAlias = fragment.viewModel2::editActivationIdAlias
            )

            LottieActionButton(
                buttonEnabled = EditActivationIdAliasFragment.extractUiState(state).buttonEnabled,
                buttonText = EditActivationIdAliasFragment.extractUiState(state).buttonText,
                onClick = fragment.viewModel2::onNextClicked,
                activationInProgress = EditActivationIdAliasFragment.extractUiState(state).activationInProgress,
                modifier = Modifier.padding(start = Dimens.dimen08, top = Dimens.dimen11, end = Dimens.dimen08)
            )
        }
    }
}
