/*
 * Turns DeactivationConfirmationFragment.navigateTo into a one-argument function, so code that
 * only takes a NavDirections callback can navigate through that fragment.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.deactivationconfirmation.ui.DeactivationConfirmationFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NavigateLambda(
    @JvmField val deactivationConfirmationFragment: DeactivationConfirmationFragment
) : Lambda<Unit>(1), Function1<NavDirections, Unit> {
    override fun invoke(navDirections: NavDirections) {
        deactivationConfirmationFragment.navigateTo(navDirections)
    }
}
