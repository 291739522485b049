/*
 * Navigates the given biometry activation result fragment to the supplied NavDirections whenever
 * the function is invoked. invoke and dispatch both go through one tag-based switch.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.biometryActivationResult.ui.BiometryActivationResultFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Holds the fragment it was built with, so each call navigates that same fragment.
 */
internal class NavigateLambda6(
    val fragment: BiometryActivationResultFragment
) : Lambda<Unit>(1), Function1<NavDirections, Unit> {

    override fun invoke(p1: NavDirections) {
        dispatchInternal(701385, p1)
    }

    fun dispatch(tag: Int, vararg args: Any?): Any? {
        return dispatchInternal(tag, *args)
    }

    /**
     * A remainder of 4017 casts the first argument to NavDirections and calls the fragment's
     * navigateTo. Any other remainder returns null and does not navigate.
     */
    private fun dispatchInternal(tag: Int, vararg args: Any?): Any? = when (tag % (0xda69ca01.toInt() xor RuntimeSeed.intValue())) {
        4017 -> {
            val directions = args[0] as NavDirections
            fragment.navigateTo(directions)
            Unit
        }
        else -> null
    }
}
