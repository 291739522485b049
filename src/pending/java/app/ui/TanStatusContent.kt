/*
 * Shows a toggle row bound to the view model's collected UI state: its title and its enabled flag.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TanStatusContent(
    viewModel: ProfileDialogFragment,
) {
    // Collecting the StateFlow recomposes this row whenever it emits.
    val uiState by viewModel.model.uiState.collectAsState()
    // Padding is dimen53 at start and end, none on top and dimen10 at the bottom. The click
    // handler is remembered per viewModel.
    ToggleRow(
        modifier =
            Modifier
                .padding(Dimens.dimen53, 0.dp, Dimens.dimen53, Dimens.dimen10),
        text = uiState.title,
        style = ToggleRowStyle.Regular,
        checked = uiState.enabled,
        onClick = remember(viewModel) { ProfileToggleClickLambda(viewModel) },
    )
}
