/*
 * A no-argument callback that, when invoked, asks the held error fragment's view model to dismiss.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui.DigitalFirstActivationFullScreenErrorFragment

class ErrorFragmentDismissLambda constructor(
    @JvmField val fragment: DigitalFirstActivationFullScreenErrorFragment
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.dismiss()
  }
}
