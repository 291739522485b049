/*
 * Adapts a Kotlin lambda into an RxJava Function that maps each value to an Iterable.
 */
package app.ui

import io.reactivex.functions.Function

class IterableMapper2(@JvmField val mapper: (Any) -> Iterable<*>) : Function<Any, Iterable<*>> {
    override fun apply(t: Any) = mapper(t)
}
