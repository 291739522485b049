/*
 * Turns any Throwable into a Single of Wcourse.empty() and ignores the error, while emptyText can
 * be called as a Java static method.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.Callable

object ErrorMapper : Function1<Throwable, SingleSource<*>> {
    @JvmStatic
    fun emptyText(): String {
        return ""
    }

    override fun invoke(latest: Throwable): Single<*> {
        // fromCallable defers Wcourse.empty() until subscription, so it runs once for each
        // subscriber.
        return Single.fromCallable(object : Callable<Quote> {
            override fun call(): Quote {
                return Wcourse.empty()
            }
        })
    }
}
