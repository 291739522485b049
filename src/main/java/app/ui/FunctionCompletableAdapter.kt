/*
 * Wraps a Kotlin function as an RxJava Function, so that each value passed in is mapped to a
 * CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class FunctionCompletableAdapter(
    private val function: (Any?) -> CompletableSource
) : Function<Any, CompletableSource> {
    override fun apply(t: Any): CompletableSource {
        return function(t)
    }
}
