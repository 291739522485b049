/*
 * Forwards each navigation action it is invoked with to the held ScanFragment's navigateTo.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.scan.ui.ScanFragment

class ScanNavigationLambda(val fragment: ScanFragment) : (NavDirections) -> Unit {

    override fun invoke(action: NavDirections) {
        fragment.navigateTo(action)
    }
}
