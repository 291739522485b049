/*
 * Wraps a FingerprintRequestFragment as a function that passes each NavDirections it receives to
 * the fragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.fingerprintrequest.ui.FingerprintRequestFragment

internal class FingerprintNavigationLambda(
    private val fragment: FingerprintRequestFragment,
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(directions)
    }
}
