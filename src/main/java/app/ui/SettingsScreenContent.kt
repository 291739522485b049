/*
 * Composable for the settings screen: it collects the view model's state and renders the header
 * from the latest value, recomposing on each change.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.garmerex.phototan.settings.ui.SettingsFragment

@Composable
internal fun SettingsScreenContent(fragment: SettingsFragment) {
    fragment.viewModel.getState().collectAsState().value.let { state ->
        EntryRenderers.renderHeader(state, fragment.viewModel)
    }
}
