package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/** Hands a Kotlin function to Rx's flatMap. */
class RxFunctionAdapter<T : Any, R : Any>(private val function: (T) -> SingleSource<R>) : Function<T, SingleSource<R>> {
    override fun apply(t: T): SingleSource<R> = function(t)
}
