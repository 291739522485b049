/*
 * Forwards navigation events to the lock fragment; a null event throws NullPointerException at the
 * non-null assertion.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.lock.ui.LockFragment

class LockFragmentNavigation(private val fragment: LockFragment) : (NavDirections?) -> Unit {
    override fun invoke(actionEvent: NavDirections?) {
        fragment.navigateTo(actionEvent!!)
    }
}
