/*
 * Fetches a token from api, passes it through two mapping steps, then turns the result into a
 * Completable built with the given url and tan.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class ActivationService(
    val api: LoginService2,
    val cacheStore: TokenStore,
    val tokenKey: ObservableState<String>
) : TanService {

    override fun submitTan(url: String, tan: String): Completable {
            // Nothing runs until the returned Completable is subscribed, and subscribeOn moves the
            // fetch and the whole chain above onto the io scheduler.
            return api.fetchToken()
                .map(PrefixedStringFunction(this@ActivationService))
                .map(KeyLabelLookup(this@ActivationService))
                .flatMapCompletable(
                    CompletableFactoryLambda(
                        this@ActivationService,
                        url,
                        tan
                    )
                )
                .subscribeOn(Schedulers.io())
    }
}
