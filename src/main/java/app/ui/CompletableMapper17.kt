/*
 * Wraps a Kotlin lambda as an RxJava Function, passing each value straight through to produce a
 * CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper17(private val function: (Any?) -> CompletableSource) : Function<Any, CompletableSource> {
    override fun apply(value: Any): CompletableSource {
        return this.function(value)
    }
}
