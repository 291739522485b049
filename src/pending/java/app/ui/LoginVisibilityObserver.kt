/*
 * True reloads the fragment's content; false builds a result from the view model's nav argument,
 * using false when that value is null.
 */
package app.ui

import de.garmerex.phototan.login.ui.LoginFragment

class LoginVisibilityObserver(private val fragment: LoginFragment) : (Boolean) -> Unit {
    override fun invoke(isResultReceived: Boolean) {
        if (isResultReceived) {
            fragment.reloadContent()
        } else {
            fragment.buildResult(
                fragment.getViewModel31().navArgs.value ?: false
            )
        }
    }
}
