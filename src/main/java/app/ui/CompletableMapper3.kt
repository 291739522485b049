/*
 * Adapts a Kotlin lambda to RxJava's Function interface, so any value can be mapped to a
 * CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class CompletableMapper3(
    private val mapper: (Any) -> CompletableSource
) : Function<Any, CompletableSource> {
    override fun apply(it: Any): CompletableSource = mapper(it)
}
