package de.garmerex.phototan.pinreset.checkpersonalinfo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.PhotoTanUiState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.ButtonState
import de.garmerex.app.infrastructure.uicomponents.compose.atoms.CocoStandardButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoPageHeadline
import de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme

/** The personal-data form of the PIN reset: names and birth date, then send. */
@Composable
fun PersonalInfoScreen(fragment: CheckPersonalInfoFragment, state: PhotoTanUiState) {
    val viewModel = fragment.viewModel
    Column {
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            CocoPageHeadline(headline = state.headline, subline = state.error)
            CocoTextInput(text = state.firstName, onTextChange = viewModel::onNameChanged, label = state.firstNameLabel,
                isError = state.error != null, errorMessage = null)
            CocoTextInput(text = state.lastName, onTextChange = viewModel::onSurnameChanged, label = state.lastNameLabel,
                isError = state.error != null, errorMessage = null)
            CocoTextInput(text = state.birthDate, onTextChange = viewModel::onBirthdayChanged, label = state.birthDateLabel,
                isError = state.error != null, errorMessage = null)
        }
        CocoStandardButton(
            modifier = Modifier.padding(horizontal = AppTheme.sizes.outerSpacingM, vertical = AppTheme.sizes.outerSpacingXS),
            text = state.buttonText,
            state = if (state.isLoading) ButtonState.Loading else ButtonState.Enabled,
            isPrimary = true,
            onClick = viewModel::onSendClicked,
        )
    }
}
