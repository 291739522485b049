package app.ui

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import kotlinx.coroutines.flow.update
import app.ui.LoginViewModel4

/**
 * Resets a login UI flag and passes the current login number on when subscribed.
 */
class LoginStateCompletable(private val loginViewModel: LoginViewModel4): CompletableSource {
    override fun subscribe(observer: CompletableObserver) {
        loginViewModel.uiStateFlow.update { it.copy(aliasFeatureAvailable = false) }
        loginViewModel.loginRepository.mapWithLoading(loginViewModel.getAccount().loginNumber).subscribe(observer)
    }
}
