/*
 * Exposes a Kotlin lambda as an RxJava Function returning a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper22<T : Any>(val mapper: (T) -> CompletableSource) : Function<T, CompletableSource> {
    override fun apply(t: T): CompletableSource = mapper(t)
}
