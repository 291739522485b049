/*
 * Shows one button labeled from the dialog view model's state; clicking it asks that view model to
 * close.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import de.garmerex.phototan.digitalsecondactivation.secureoverlay.ui.DigitalSecondActivationSecureOverlayDialogFragment

@Composable
internal fun SecureOverlayContent(fragment: DigitalSecondActivationSecureOverlayDialogFragment) {
  // collectAsState subscribes to the state, so each new value recomposes the button with updated
  // text.
  val state = fragment.viewModel.uiState().collectAsState().value
  LottieActionButton(
    label = state.text,
    onClicked = {
      fragment.viewModel.close()
    },
  )
}
