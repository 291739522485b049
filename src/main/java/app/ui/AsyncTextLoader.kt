/*
 * Fetches label text from the gateway for a given key, on the RxJava io scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AsyncTextLoader(private val repository: PhotoTanGateway) : LabelProvider {

    override fun labelFor(typorder: String): Single<String> =
        repository.fetchText(typorder).subscribeOn(Schedulers.io())

    /**
     * Ignores its arguments and always returns null.
     */
    override fun perform(id: Int, vararg args: Any?): Any? = null
}
