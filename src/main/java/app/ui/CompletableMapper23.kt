/*
 * Adapts a Kotlin lambda into an RxJava Function that maps each value to a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper23(val mapper: (Any?) -> CompletableSource?) : Function<Any, CompletableSource?> {
    override fun apply(t: Any): CompletableSource? = mapper(t)
}
