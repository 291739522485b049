/*
 * Renders the fragment's error text from its view model's view state, padded on the sides and
 * bottom, with a click action bound to that fragment.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import de.garmerex.phototan.activationIdAlias.onboarding.ui.error.ActivationIdAliasErrorFragment

/**
 * Provides the composable content of [ActivationIdAliasErrorFragment].
 */

internal class ActivationIdAliasErrorContent(
    private val fragment: ActivationIdAliasErrorFragment
) {

    @Composable
    @Suppress("UNUSED")
    fun Content() {
        // collectAsState recomposes Content on each new view state, so the shown text stays
        // current.
        val viewStateLiveData = fragment.viewModel.viewState().collectAsState()
        // remember keyed on fragment reuses one action across recompositions, making a new one
        // only when the fragment changes.
        ActivationIdAliasErrorText(
            modifier = Modifier.padding(
                start = Dimens.dimen08, end = Dimens.dimen08, bottom = Dimens.dimen08
            ), text = viewStateLiveData.value.text,
            actionButtonClick = remember(fragment) { ActivationIdAliasErrorAction(fragment) }
        )
    }
}
