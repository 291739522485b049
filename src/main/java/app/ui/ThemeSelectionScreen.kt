package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The theme selection: two options (light, dark) and the primary button. */
@Composable
fun ThemeSelectionScreen(viewState: PageConfig, viewModel: AccountViewStateStore) {
    Column {
        Text(viewState.title)
        Row {
            RadioButton(viewState.options == ActionType.PRIMARY, viewModel::onPrimaryOptionSelected)
            Text(viewState.header.cmsFile)
        }
        Row {
            RadioButton(viewState.options == ActionType.SECONDARY, viewModel::onSecondaryOptionSelected)
            Text(viewState.footer.cmsFile)
        }
        Button(viewModel::onClickPrimary) { Text(viewState.theme.header) }
    }
}
