/*
 * Turns a login state into a navigation target and, on every call, first disables and hides the
 * view model's UI state.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.garmerex.phototan.R
import kotlinx.coroutines.flow.update

class LoginNavigationLambda(
    private val viewModel: PhotoTanLoginViewModel
) : (PhotoTanState) -> NavDirections {
    override fun invoke(state: PhotoTanState): NavDirections {
        // Example: letterPending true and oneSpanAccount false gives true; only both flags true
        // give false.
        val letterNotReady = !state.letterPending || !state.oneSpanAccount
        // Runs before any branch, so every call disables and hides the UI state, whichever
        // destination is returned.
        with(viewModel.mutableUiState) { update { it.copy(enabled = false, visible = false) } }
        return when {
            // Checked first, so a current OneSpan user takes this path even when both letter flags
            // are set.
            state.currentUserOneSpan ->
                PhotoTanDirections(letterNotReady, "", viewModel.postLoginData)
            state.letterPending && state.oneSpanAccount ->
                ActionOnlyNavDirections(R.id.action_letter_pending)
            else -> DefaultDirections(
                eventVisualizationRequired = true
            )
        }
    }
}
