/*
 * Wraps a Kotlin lambda as an RxJava Function that maps any value to a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableFunction(
    @JvmField val function: (Any) -> CompletableSource,
) : Function<Any, CompletableSource> {
    override fun apply(o: Any): CompletableSource = function(o)
}
