/*
 * Draws a column of two buttons whose texts come from the fragment's view-model UI state, with
 * each click calling back into the fragment.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment

class ReactivationRequestContent2(private val fragment: ReactivationRequestFragment) {
    @Composable
    operator fun invoke() {
        // Collecting here recomposes the column on each new uiState value, so both button texts
        // follow the view model.
        val state by fragment.viewModel.uiState.collectAsState()
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LottieActionButton(
                text = state.name,
                onClick = fragment::onActivationGermanClicked,
                modifier = Modifier.padding(bottom = DimenTokens.dimen07),
                style = ButtonStyle2.style
            )
            // Omitting modifier and style leaves this button on its parameter defaults, with no
            // bottom padding.
            LottieActionButton(
                text = state.label,
                onClick = fragment::closeKeyboard,
            )
        }
    }
}
