/*
 * Renders the personal-info form in Compose from the fragment's view model. It reads the current
 * UI state and passes it to FormContent along with one callback object per form event, each built
 * around that view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.garmerex.phototan.pinreset.checkpersonalinfo.ui.CheckPersonalInfoFragment

class PersonalInfoScreenContent(
    private val fragment: CheckPersonalInfoFragment,
    private val uiState: State<PhotoTanUiState>,
) {
    @Composable
    fun Content() {
        // Reading value inside the composable makes Content recompose whenever the observed state
        // changes.
        val state = uiState.value
        val viewModel = fragment.viewModel
        // Because these callbacks are keyed on viewModel, they survive recomposition and are
        // rebuilt only when the fragment supplies a different view model instance.
        val onNameChanged = remember(viewModel) { NameChangedAction(viewModel) }
        val onSurnameChanged = remember(viewModel) { SurnameChangedAction(viewModel) }
        val onBirthdayChanged = remember(viewModel) { BirthdayChangedAction(viewModel) }
        val onDateChanged = remember(viewModel) { DateChangedAction(viewModel) }
        val onSendClicked = remember(viewModel) { SendClickedAction(viewModel) }
        FormContent(
            state = state,
            tokenMessage = null,
            onNameChanged = onNameChanged,
            onSurnameChanged = onSurnameChanged,
            onBirthdayChanged = onBirthdayChanged,
            onDateChanged = onDateChanged,
            onSendClicked = onSendClicked,
        )
    }
}
