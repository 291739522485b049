package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Builds a [Completable] from the session token for the given password, subscribed on [Schedulers.io].
 */
class RemoteSync(
    private val source: PushTanService,
    private val codec: TokenStore,
    private val keyPref: ObservableState<String>,
) : TanService2 {

    override fun sync(password: String): Completable {
        return source.loadSessionToken()
            .map { sessionToken -> codec.readSecret(sessionToken) }
            .map { token -> keyPref.get() + ":" + token }
            .flatMapCompletable { authValue -> source.login(authValue, password) }
            .subscribeOn(Schedulers.io())
    }
}
