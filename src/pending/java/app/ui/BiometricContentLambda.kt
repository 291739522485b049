/*
 * Renders the biometric authentication screen content as a composable lambda captured from a
 * fragment. On each composition it reads the current value of the captured State and builds four
 * callbacks, each wrapping a view model obtained from the fragment. It then passes that value and
 * the callbacks to ContentScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.garmerex.phototan.pinreset.biometricauthentication.ui.BiometricAuthenticationFragment

internal class BiometricContentLambda(
    private val `$this_BiometricContent`: BiometricAuthenticationFragment,
    private val `$actionState$delegate`: State<SessionConfig2>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading value inside this composable subscribes it to the State, so a new SessionConfig2
        // triggers recomposition.
        val actionState = `$actionState$delegate`.value
        // Each callback is remembered per view model instance so it keeps its identity across recompositions.
        val resetViewModel = `$this_BiometricContent`.getViewModel42()
        // If getViewModel42 returns a different instance, the key changes and a new wrapper is
        // built; otherwise the remembered one is reused.
        val resetOnForeground = remember(resetViewModel) { AbortDismissReference(resetViewModel) }
        val completeViewModel = `$this_BiometricContent`.getViewModel42()
        val completeAuth = remember(completeViewModel) { RefreshFunctionReference(completeViewModel) }
        val authResultViewModel = `$this_BiometricContent`.getViewModel42()
        val handleAuthResult = remember(authResultViewModel) { ReceiverInvokeFunction2(authResultViewModel) }
        val retryViewModel = `$this_BiometricContent`.getViewModel42()
        val onRetry = remember(retryViewModel) { ReceiverCallback4(retryViewModel) }
        ContentScreen(
            uiState = actionState,
            handleAuthResult = handleAuthResult,
            onRetry = onRetry,
            completeAuth = completeAuth,
            resetOnForeground = resetOnForeground,
        )
    }
}
