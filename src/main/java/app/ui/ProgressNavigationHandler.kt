/*
 * Routes navigation requests from a transaction progress fragment. Directions whose action id
 * matches the direct id are sent at once, and any others are held until the fragment's animation
 * ends. Both invoke and navigate pass a fixed code to one dispatcher, whose branch depends on a
 * seed-derived divisor.
 */
package app.ui

import androidx.navigation.NavDirections

import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment

class ProgressNavigationHandler(
    val fragment: TransactionApp2AppProgressFragment,
) : (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) { dispatchNavigation(319493, navDirections) }

    fun navigate(navDirections: NavDirections) { dispatchNavigation(639255, navDirections) }

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchNavigation(i, *os) }

    private fun dispatchNavigation(i: Int, vararg os: Any?): Any? {
        var unit: Unit? = null
        when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> { val navDirections = os[0] as NavDirections
                // When the ids differ, the fragment gets a ProgressActionCallback built from
                // itself and the directions, so navigation waits until the animation ends.
                if (navDirections.actionId == ProgressNavigationIds.DIRECT_ACTION_ID) fragment.navigateTo(navDirections) else fragment.setOnAnimationEnd(ProgressActionCallback(fragment, navDirections))
            }
            4017 -> { val navDirections = os[0] as NavDirections
                if (navDirections.actionId == ProgressNavigationIds.DIRECT_ACTION_ID) fragment.navigateTo(navDirections) else fragment.setOnAnimationEnd(ProgressActionCallback(fragment, navDirections))
                unit = Unit
            }
            else -> return null
        }
        return unit
    }
}
