/*
 * Callback that navigates through the login view model's navigation to the toLoginDefault
 * direction built from the received string.
 */
package app.ui

import androidx.navigation.NavDirections

internal class NavigateWithArgs(private val receiver: LoginViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.navigation.navigate(
            LoginFragmentDirections.toLoginDefault(p1) as NavDirections
        )
    }
}
