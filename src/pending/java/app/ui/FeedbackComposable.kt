/*
 * Compose wrapper that draws ChallengeScreen from the feedback fragment's view model state,
 * passing along the fragment's view lifecycle owner and the view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import de.garmerex.phototan.feedback.ui.FeedbackFragment

class FeedbackComposable(val fragment: FeedbackFragment) {

    @Composable
    fun renderContent() {
        // collectAsState recomposes on each uiState emission, and value reads the current
        // snapshot.
        val uiState = fragment.feedbackViewModel.uiState.collectAsState().value

        ChallengeScreen(
            uiState,
            this@FeedbackComposable.fragment.viewLifecycleOwner,
            this@FeedbackComposable.fragment.feedbackViewModel
        )
    }
}
