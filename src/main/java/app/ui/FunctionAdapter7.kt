/*
 * Adapts a Kotlin function to RxJava's Function, casting each result to CompletableSource, which
 * throws ClassCastException otherwise.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class FunctionAdapter7(private val unwrapper: (Any) -> Any) : Function<Any,CompletableSource> {
    override fun apply(it : Any) : CompletableSource {
        return unwrapper.invoke(it) as CompletableSource
    }
}
