/*
 * Maps the kiosk-mode flag to a TanRequestResult source: when true, fetches the status and maps it
 * through KeyguardCheckLambda.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.SingleSource

class BooleanToSingleMapper(
    private val presenter: TanRequestHandler
) : Function1<Boolean, SingleSource<TanRequestResult>>
{
    override fun invoke(kioskMode: Boolean): SingleSource<TanRequestResult> =
        if (kioskMode) {
            presenter.statusRepository.fetchStatus()
                .map(KeyguardCheckLambda(presenter))
        } else {
            // When false, fromCallable defers InactiveResultCallable until subscription and makes
            // no status fetch.
            Single.fromCallable(InactiveResultCallable())
        }
}
