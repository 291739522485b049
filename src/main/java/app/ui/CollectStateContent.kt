/*
 * Renders a notice banner from the fragment model's scan state, collected as Compose state so the
 * banner recomposes whenever that state flow emits a new value.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

class CollectStateContent(
    private val viewModel: ProfileDialogFragment
) {
    @Composable
    operator fun invoke() {
        val model = viewModel.model
        val state = model.scanState.collectAsState()
        NoticeBannerView(
            modifier = Modifier.padding(top = DimenTokens.dimen08),
            banner = (state.value as Setting).owner
        )
    }

}
