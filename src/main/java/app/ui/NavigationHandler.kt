/*
 * Forwards navigation actions to a details fragment. invoke and dispatch share one coded handler
 * that runs the navigation only for a matching remainder.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.transactionapp2app.ui.details.TransactionApp2AppDetailsFragment

class NavigationHandler(
    private val fragment: TransactionApp2AppDetailsFragment
) : (NavDirections) -> Unit {
    override fun invoke(action: NavDirections) {
        handleNavigation(294587, action)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        return handleNavigation(code, *args)
    }

    private fun handleNavigation(code: Int, vararg args: Any?): Unit? {
        // Remainder 4017 navigates and returns Unit; any other remainder does nothing and returns
        // null.
        return when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4017 -> {
                // args[0] must be a NavDirections, or the cast throws ClassCastException.
                val action = args[0] as NavDirections
                fragment.navigateTo(action)
                Unit
            }
            else -> null
        }
    }
}
