package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.ActivationIdViewModel
import de.garmerex.app.infrastructure.uicomponents.compose.components.CocoModalSheetBarSingleTextButton
import de.garmerex.app.infrastructure.uicomponents.compose.components.textinput.CocoTextInput2

/** The alias form of EditActivationIdAliasFragment: the alias field and the save button. */
@Composable
fun ActivationIdAliasContent(landscape: Boolean, viewModel: ActivationIdViewModel, state: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = if (landscape) Dimens.spacingMedium else Dimens.contentPadding)) {
        CocoTextInput2(text = state, onTextChange = viewModel::onAliasChanged, labelText = viewModel.textFor("", ""))
        CocoModalSheetBarSingleTextButton(text = viewModel.textFor("", ""), onClick = viewModel::onSaveClicked)
    }
}
