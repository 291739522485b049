/*
 * Shows the payload of the fragment's view-model state as a notice banner with top padding.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import de.garmerex.phototan.biometryActivationResult.ui.BiometryActivationResultFragment

@Composable
fun BiometryResultContent(fragment: BiometryActivationResultFragment) {
  // Collecting the state recomposes on each change, and a null state returns early and draws
  // nothing.
  val state = fragment.viewModel.state.collectAsState().value ?: return
  NoticeBannerView(
    modifier = Modifier.padding(top = Dimens.dimen18),
    banner = state.payload
  )
}
