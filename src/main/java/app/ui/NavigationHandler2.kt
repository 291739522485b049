/*
 * Lets callers use the full-screen error fragment as a function: any NavDirections passed in are
 * handed to the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui.DigitalFirstActivationFullScreenErrorFragment

internal class NavigationHandler2(private val fragment: DigitalFirstActivationFullScreenErrorFragment) : (NavDirections) -> Unit {
    override fun invoke(navDirections: NavDirections) {
        fragment.navigateTo(navDirections)
    }
}
