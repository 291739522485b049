/*
 * Callback that puts the held view into its loading state, ignoring the Disposable it receives.
 */
package app.ui

import io.reactivex.disposables.Disposable

internal class SubscribeCallback(private val view: OneShotLiveData<*>) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable): Unit {
        view.loading()
    }
}
