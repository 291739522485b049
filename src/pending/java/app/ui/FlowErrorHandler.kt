/*
 * On an error, marks the login view model's state as app-blocked, clears its loading flag and logs
 * the throwable as a warning. The current state is cast to BiometricSettingsStrings before the
 * copy is made.
 */
package app.ui

import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Error handler lambda that updates loading state when errors occur.
 */
internal class FlowErrorHandler(private val owner: LoginViewModel4) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        onError(throwable)
    }

    private fun onError(throwable: Throwable) {
        owner.uiStateFlow.update { current ->
            (current as BiometricSettingsStrings).copyWithOverrides(
                appBlocked = true,
            )
        }
        owner.isLoading.value = false
        Timber.w(throwable)
    }
}
