/*
 * Exposes a Kotlin lambda as an RxJava Function that maps items to String.
 */
package app.ui

import io.reactivex.functions.Function

class SingleMapper3<T : Any>(private val mapper: (T) -> String) : Function<T, String> {
    override fun apply(t: T): String = mapper(t)
}
