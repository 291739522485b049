/*
 * Wraps the fragment's navigateTo so that anything expecting a NavDirections callback can trigger
 * navigation in this bottom sheet.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.moreinfobottomsheet.ui.MoreInfoBottomSheetFragment

class MoreInfoNavigateLambda(@JvmField val fragment: MoreInfoBottomSheetFragment) : Function1<NavDirections, Unit> {
    override fun invoke(p1: NavDirections) {
        this.fragment.navigateTo(p1)
    }

}
