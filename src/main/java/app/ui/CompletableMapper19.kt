/*
 * Adapts a Kotlin lambda into an RxJava Function that maps any value to a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper19(
    private val mapper: (Any) -> CompletableSource
) : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource {
        return mapper(t)
    }
}
