/*
 * Links an account by looking it up by name, then handing it with the given value to
 * registerWithApi, all as one Completable.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class OneSpanAccountLinker(
    private val session: AuthService,
    private val repository: OneSpanAccountRepository,
    private val apiClient: TokenStore,
) : PageRepository2 {

    /**
     * subscribeOn puts both the name lookup and the registration on the IO scheduler rather than
     * the subscriber's thread.
     */
    override fun fetch(accountName: String, value: String): Completable {
        return repository.findByName(accountName)
            .flatMapCompletable { account ->
                registerWithApi(account, value, apiClient)
            }
            .subscribeOn(Schedulers.io())
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = null
}
