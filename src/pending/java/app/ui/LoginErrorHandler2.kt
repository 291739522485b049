/*
 * Error callback for LoginFragment. A coded error whose code is in DEFAULT_ACTIONS.isLoading()
 * makes the fragment reload its content. After that check, every error is logged through Timber.
 */
package app.ui

import de.garmerex.phototan.login.ui.LoginFragment
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class LoginErrorHandler2(@JvmField val fragment: LoginFragment) : Lambda<Unit>(1), Function1<AppException, Unit> {

    override operator fun invoke(error: AppException) {
        // Reload the screen for error codes that require it.
        if (error is ErrorWithCode2) {
            if (DEFAULT_ACTIONS.isLoading().contains(error.errorCode)) {
                LoginFragment.reloadContent(fragment)
            }
        }
        Timber.e(error as Throwable)
    }
}
