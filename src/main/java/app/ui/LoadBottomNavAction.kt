/*
 * When invoked, calls loadBottomNavCms on the fragment's container activity, and does nothing if
 * containerActivity is null.
 */
package app.ui

import de.garmerex.phototan.applocale.ui.AppLocaleFragment

class LoadBottomNavAction(private val fragment: AppLocaleFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.containerActivity?.loadBottomNavCms()
    }
}
