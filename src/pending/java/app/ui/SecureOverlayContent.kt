package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import de.garmerex.phototan.digitalsecondactivation.secureoverlay.ui.DigitalSecondActivationSecureOverlayDialogFragment

fun SecureOverlayContent(fragment: DigitalSecondActivationSecureOverlayDialogFragment): @Composable () -> Unit = {
  val state = fragment.viewModel.uiState().collectAsState().value
  LottieActionButton(
    actionButtonText = state.text,
    actionButtonOnClick = {
      fragment.viewModel.close()
    },
  )
}
