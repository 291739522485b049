/*
 * No-argument function that calls observeSelection on the fragment's view model on each
 * invocation.
 */
package app.ui

import de.garmerex.phototan.biometryActivationResult.ui.BiometryActivationResultFragment

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class FragmentDismissLambda(
    @JvmField val fragment: BiometryActivationResultFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The view model is read from the fragment at call time, not when the lambda is created.
        fragment.viewModel.observeSelection()
    }
}
