/*
 * Adapts a StepByStepFragment into a NavDirections callback that forwards to its navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.stepbystep.ui.StepByStepFragment
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the navigation method of a StepByStepFragment.
class StepByStepNavigator(
    host: Any?
) : FunctionReferenceImpl(1, host, StepByStepFragment::class.java, "", "", 0), Function1<NavDirections, Any?> {
    /**
     * The receiver is cast on each call, so a host of another type fails here rather than at
     * construction.
     */
    override fun invoke(directions: NavDirections) {
        (receiver as StepByStepFragment).navigateTo(directions)
    }
}
