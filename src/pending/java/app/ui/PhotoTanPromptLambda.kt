/*
 * Boolean callback that shows the login fragment's TanDialog, passing LoginFragment.buildResult
 * only when true, otherwise null.
 */
package app.ui

import de.garmerex.phototan.login.ui.LoginFragment

class PhotoTanPromptLambda(
    private val loginFragment: LoginFragment
) : (Boolean) -> Unit {
    override fun invoke(selectValue: Boolean) {
        (loginFragment as ViewModelFragment<TanDialog>).show(
            viewModelInstance = if (selectValue) LoginFragment.buildResult(loginFragment) else null
        )
    }
}
