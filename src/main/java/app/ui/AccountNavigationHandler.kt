/*
 * Wraps a fragment's navigateTo as a plain function value, passing each NavDirections through
 * unchanged.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment

class AccountNavigationHandler(private val fragment: AccountDetailsFragment) :
    (NavDirections) -> Unit {
    override operator fun invoke(p0: NavDirections) = fragment.navigateTo(p0)
}
