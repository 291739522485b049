/*
 * Exposes the error fragment's view model dismiss call as a no-argument callback.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.ui.fullscreenerror.FullScreenErrorFragment

class FullScreenErrorDismissAction(val fragment: FullScreenErrorFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.dismiss()
    }
}
