/*
 * Clears the session by flushing the gateway on the IO scheduler; dispatch answers every key with
 * null.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class IoCompletableProvider(private val repository: PhotoTanGateway) : SessionService {
    override fun clearSession(): Completable {
        return repository.flush().subscribeOn(Schedulers.io())
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = null
}
