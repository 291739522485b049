/*
 * Runs the login as one Completable on the io scheduler. It checks for a token, turns the result
 * into request data through two requestSender calls, records that data, then runs both steps
 * together.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PhotoTanLoginFlow(private val firstStep: ActivationStep, private val secondStep: CompletableProvider,
                        private val tokenStore: PushTanService,
                        private val requestSender: TokenStore,
                        private val resultHolder: ObservableState<String>) : CompletableProvider6 {
    override fun asCompletable(): Completable {
        return tokenStore.hasToken()
            .map { hasToken -> requestSender.onSuccess(hasToken) }
            .map { requestData -> requestSender.prepare(requestData) }
            .onErrorResumeNext { throwable -> Single.error<String>(throwable) }
            .flatMapCompletable { requestData -> buildCompletable(requestData) }
            .subscribeOn(Schedulers.io())
    }
    private fun buildCompletable(requestData: String): Completable {
        // The data is set before the merged steps subscribe; mergeArray runs both at once,
        // completing when both do and failing on the first error.
        return Completable.fromAction {
            resultHolder.set(requestData)
        }.andThen(Completable.mergeArray(secondStep.createCompletable(), firstStep.startActivation()))
    }
}
