/*
 * Adapts a Kotlin lambda to RxJava's Function interface, forwarding each value to it unchanged.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper11(
    private val mapper: (Any) -> CompletableSource
) : Function<Any, CompletableSource> {

    override fun apply(it: Any): CompletableSource {
        return mapper(it)
    }

}
