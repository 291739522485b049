/*
 * Wraps a navigation request as a no-argument callback that, when invoked, makes the held fragment
 * navigate to the held directions.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.fingerprintactivation.ui.FingerprintActivationFragment

internal class FingerprintActivationNavAction(
    val fragment: FingerprintActivationFragment,
    val directions: NavDirections
) : () -> Unit {
    override fun invoke() = fragment.navigateTo(directions)
}
