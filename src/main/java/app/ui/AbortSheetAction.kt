/*
 * Forwards each NavDirections it receives to the wrapped abort bottom sheet's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.pinreset.abort.ui.AbortBottomSheetFragment

class AbortSheetAction(
    private val fragment: Any?
) : (NavDirections) -> Unit {

    /**
     * The cast throws ClassCastException if the held object is null or another type.
     */
    override fun invoke(directions: NavDirections) {
        (fragment as AbortBottomSheetFragment).navigateTo(directions)
    }

}
