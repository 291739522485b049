/*
 * Adapts a Kotlin lambda to RxJava's Function, mapping each error to a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ErrorResumeMapper(private val function: (Throwable) -> CompletableSource) : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource = function(error)
}
