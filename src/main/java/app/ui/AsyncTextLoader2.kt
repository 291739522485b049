/*
 * Loads the name from the gateway, with the subscription moved onto the io scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class AsyncTextLoader2(
    private val source: PhotoTanGateway,
) : NameSource {
    override fun loadName(): Single<String> =
        source.fetchName().subscribeOn(Schedulers.io())
}
