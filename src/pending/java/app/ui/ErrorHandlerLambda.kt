/*
 * Logs a failure and then reloads accounts and navigates with the result. For FailureException
 * this happens directly; for any other error it runs as the action handed to the presenter's
 * reportError.
 */
package app.ui

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ErrorHandlerLambda(
    private val presenter: AccountMarketingViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.w(error)
        when {
            // A FailureException skips the error report and goes straight to reloading accounts.
            error is FailureException -> {
                // Results are observed on the main thread before navigating, and load errors are
                // only logged. The subscription is added to the presenter so that it is disposed
                // with it.
                presenter.challengeParser.loadAccounts()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer { presenter.challengeParser.navigateToAppNavigator(it) },
                        Consumer10(LogErrorLambda)
                    )
                    .let { presenter.addDisposable(it) }
            }
            else -> (presenter as app.ui.PhotoTanRouter)
                .reportError(error, {
                    presenter.challengeParser.loadAccounts()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            Consumer { presenter.challengeParser.navigateToAppNavigator(it) },
                            Consumer10(LogErrorLambda)
                        )
                        .let { presenter.addDisposable(it) }
                })
        }
    }
}
