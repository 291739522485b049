/*
 * On each Unit event, passes the account details fragment's host activity to
 * UiHelper.goToRegistration.
 */
package app.ui

import de.garmerex.phototan.accountdetails.ui.AccountDetailsFragment

class OpenActivityLambda(private val fragment: AccountDetailsFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        UiHelper.goToRegistration(
            fragment.activity,
        )
    }
}
