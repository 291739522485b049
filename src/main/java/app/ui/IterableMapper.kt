/*
 * Adapts a lambda that maps one value to an Iterable into an RxJava Function.
 */
package app.ui

import io.reactivex.functions.Function

class IterableMapper<T : Any, R>(
    @JvmField val mapper: (T) -> Iterable<R>
) : Function<T, Iterable<R>> {
    override fun apply(value: T): Iterable<R> {
        return mapper(value)
    }
}
