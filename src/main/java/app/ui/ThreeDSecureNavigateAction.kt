/*
 * A single-argument callback that hands navigation directions to the 3-D Secure fragment's
 * navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.threedsecure.ui.ThreeDSecureFragment
import kotlin.jvm.internal.Lambda

class ThreeDSecureNavigateAction(@JvmField val fragment: ThreeDSecureFragment) : Lambda<Unit>(1), Function1<NavDirections, Unit> {
    override fun invoke(p1: NavDirections) { dispatch(510439, p1) }
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00000fb1 -> {
            // args[0] is the NavDirections given to invoke, cast back out of the vararg array;
            // another type throws.
            fragment.navigateTo(args[0] as NavDirections)
            Unit
        }
        else -> null
    }
}
