/*
 * Wraps a Kotlin lambda as an RxJava Function mapping non-null values to Iterables.
 */
package app.ui

import io.reactivex.functions.Function

internal class ToIterableMapper<T, U>(private val function: (T) -> Iterable<U>) : Function<T, Iterable<U>>
    where T : Any {
    override fun apply(t: T) = function(t)
}
