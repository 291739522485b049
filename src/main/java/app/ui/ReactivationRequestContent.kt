/*
 * Shows a notice banner built from the fragment view model's UI state. The banner is padded at the
 * top and shows the notice from the latest collected state.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment

class ReactivationRequestContent(
    private val fragment: ReactivationRequestFragment
) {
    @Composable
    operator fun invoke() {
        // collectAsState subscribes during composition, so each new emission recomposes the
        // banner.
        val state = fragment.viewModel.uiState.collectAsState()
        NoticeBanner(
            Modifier.padding(
                top = DimenTokens.dimen12
            ),
            state.value.notice,
        )
    }
}
