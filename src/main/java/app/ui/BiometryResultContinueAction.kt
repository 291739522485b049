/*
 * A no-argument callback that, when invoked, calls onRefresh on the fragment's view model.
 */
package app.ui

import de.garmerex.phototan.biometryActivationResult.ui.BiometryActivationResultFragment

class BiometryResultContinueAction(
    val fragment: BiometryActivationResultFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.onRefresh()
    }
}
