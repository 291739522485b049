package app.ui

import de.garmerex.phototan.biometryDiscarded.ui.BiometryDiscardedFragment

/**
 * Small function type implementation that forwards to the view model of the biometry-discarded screen.
 */
internal class DiscardedFragmentAction(private val fragment: BiometryDiscardedFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onButtonClicked()
    }
}
