package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper18<in T : Any, out R>(val mapper: (T) -> SingleSource<R>) : Function<T, SingleSource<R>> {
    override fun apply(t: T): SingleSource<R> = mapper(t)
}
