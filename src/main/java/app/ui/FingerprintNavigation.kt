/*
 * Function object that hands NavDirections to the splash fragment's showAfterDelay, wrapped in a
 * FingerprintActivationNavAction together with the activation fragment. invoke, navigate and
 * invokeMethod all go through dispatch, which picks a branch from the remainder of the call id
 * divided by a value derived from DispatchSeed.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.fingerprintactivation.ui.FingerprintActivationFragment

internal class FingerprintNavigation(
    @JvmField val splashFragment: SplashFragment,
    @JvmField val fragment: FingerprintActivationFragment,
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        dispatch(CALL_INVOKE, directions)
    }

    fun navigate(directions: NavDirections) {
        dispatch(CALL_NAVIGATE, directions)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    // Calls are routed through a method table whose size is derived at runtime.
    private fun dispatch(methodId: Int, vararg args: Any?): Any? {
        // A remainder that matches no branch does nothing and returns null. A divisor of zero
        // would throw ArithmeticException. A first argument that is not NavDirections fails the
        // cast with ClassCastException.
        when (methodId % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            1 -> {
                val directions = args[0] as NavDirections
                splashFragment.showAfterDelay(
                    onForeground = FingerprintActivationNavAction(fragment, directions),
                )
                return null
            }
            // Has the same effect as branch 1 but returns Unit instead of null.
            4017 -> {
                val directions = args[0] as NavDirections
                splashFragment.showAfterDelay(
                    onForeground = FingerprintActivationNavAction(fragment, directions),
                )
                return Unit
            }
        }
        return null
    }

    companion object {
        private const val CALL_INVOKE = 535345
        private const val CALL_NAVIGATE = 190947
    }
}
