/*
 * Navigates the fragment's view to the id carried by an IdParcelable, forwarding the fragment's
 * own arguments and navOptions().
 */
package app.ui

import androidx.navigation.findNavController
import de.garmerex.phototan.decommissioning.ui.DecommissioningFragment
import timber.log.Timber

/** Navigates to the given destination; navigation failures are only logged. */
class NavigateLambda5(
    val fragment: DecommissioningFragment
) : Function1<IdParcelable, Unit> {
    override fun invoke(id: IdParcelable) {
        val id = id.id
        try {
            // A null view skips navigation silently instead of throwing.
            fragment.view?.findNavController()?.navigate(id, fragment.arguments, fragment.navOptions())
        } catch (e: Exception) {
            Timber.e("" + e)
        }
    }
}
