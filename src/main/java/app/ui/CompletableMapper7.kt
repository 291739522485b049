/*
 * Adapts a Kotlin lambda into an RxJava Function whose result is cast to CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper7(@JvmField val function: (t: Any) -> Any) : Function<Any, CompletableSource> {

    /**
     * The unchecked cast throws ClassCastException when the lambda returns anything else.
     */
    override fun apply(u: Any): CompletableSource = function(u) as CompletableSource
}
