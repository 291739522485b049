/*
 * Composable content that collects the fragment's view-model state and shows it in a notice banner
 * with top padding.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import de.garmerex.phototan.orderactivationletter.reset.ui.OrderActivationLetterResetFragment

class OrderActivationLetterResetContent(
    private val fragment: OrderActivationLetterResetFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val state = fragment.viewModel
            .observeState()
            .collectAsState()
        val modifier = Modifier.padding(top = DimenTokens.dimen08)
        // The current state must be a ValueHolder, and its wrapped value becomes the banner.
        val item = (state.value as ValueHolder).value
        NoticeBannerView(
            modifier = modifier,
            banner = item
        )
    }
}
