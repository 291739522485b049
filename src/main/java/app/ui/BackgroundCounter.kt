/*
 * Supplies the gateway's count through the IntegerSource interface.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BackgroundCounter(private val source: PhotoTanGateway) : IntegerSource {
    override fun getCount(): Single<Int> {
        // subscribeOn runs the upstream subscription on an IO scheduler thread.
        return source.fetchCount()
            .subscribeOn(Schedulers.io())
    }
}
