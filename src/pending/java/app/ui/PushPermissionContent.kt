/*
 * Shows one primary button for the push-permission screen. Its label comes from the fragment's
 * view model state, and a click asks the fragment to request push permission.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.pushpermission.ui.PushPermissionFragment

class PushPermissionContent(private val fragment: PushPermissionFragment) {

    @Composable
    fun Content() {
        // Collecting the state during composition recomposes the button with the new label on each
        // state change.
        val state = fragment.viewModel.uiState.collectAsState()

        LottieActionButton(
            modifier = Modifier.padding(
                start = DimenTokens.dimen08,
                top = DimenTokens.dimen08,
                end = DimenTokens.dimen08,
                bottom = DimenTokens.dimen11
            ),
            label = state.value.label,
            icon = null,
            style = ButtonStyle.Primary,
            onClick = { fragment.requestPushPermission() }
        )
    }
}
