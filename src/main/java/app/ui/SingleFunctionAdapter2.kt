/*
 * RxJava Function that applies mapper and casts its result to CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource

class SingleFunctionAdapter2(private val mapper: (Any) -> Any) : io.reactivex.functions.Function<Any, CompletableSource> {
    override fun apply(from: Any): CompletableSource {
        return mapper(from) as CompletableSource
    }
}
