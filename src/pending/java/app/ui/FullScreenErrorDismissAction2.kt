/*
 * No-argument callback that calls onDismissError on the view model of the wrapped full-screen
 * error fragment each time it is invoked.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui.DigitalFirstActivationFullScreenErrorFragment

class FullScreenErrorDismissAction2 internal constructor(
    private val fragment: DigitalFirstActivationFullScreenErrorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.getViewModel14().onDismissError()
    }
}
