/*
 * Wraps a Kotlin lambda as an RxJava Function that returns a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class CompletableMapper9<T : Any>(
    private val mapper: (T) -> CompletableSource,
) : Function<T, CompletableSource> {
    override fun apply(t: T) = mapper(t)
}
