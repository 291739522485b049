/*
 * Composable that shows a NoticeBannerView for the type held in the error fragment's current
 * view-model state.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment

class OrderActivationErrorContent(
    private val fragment: OrderActivationLetterErrorFragment
) {
    @Composable
    operator fun invoke() {
        // collectAsState subscribes to the state flow, so the banner recomposes whenever the view
        // model emits a new state.
        val credentials = fragment.viewModel.state.collectAsState()
        val data = credentials.value
        NoticeBannerView(
            banner = data.type,
            modifier = Modifier.padding(top = Dimens.dimen08)
        )
    }
}
