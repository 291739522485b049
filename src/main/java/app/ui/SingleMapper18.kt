/*
 * Exposes a Kotlin lambda as an RxJava Function returning a SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper18<T : Any, R>(val mapper: (T) -> SingleSource<R>) : Function<T, SingleSource<R>> {
    override fun apply(t: T): SingleSource<R> = mapper(t)
}
