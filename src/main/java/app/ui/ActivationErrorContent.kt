/*
 * Shows a notice banner styled from the current TAN state of the fragment's view model, and
 * redraws it whenever that state changes.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import de.garmerex.phototan.activationIdAlias.onboarding.ui.error.ActivationIdAliasErrorFragment

class ActivationErrorContent(
    private val fragment: ActivationIdAliasErrorFragment,
) {
    @Composable
    operator fun invoke() {
        val content = fragment.viewModel.tanState.collectAsState()
        // The state value must be a StyledText; any other value throws ClassCastException here.
        val tempHolder = (content.value as StyledText).style
        NoticeBannerView(
            modifier = Modifier.padding(top = DimenTokens.dimen14),
            tempHolder
        )
    }
}
