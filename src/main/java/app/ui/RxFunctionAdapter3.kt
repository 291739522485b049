/*
 * Adapts a Kotlin lambda to an RxJava Function, passing each input straight to it to produce an
 * IdParcelable.
 */
package app.ui

import io.reactivex.functions.Function

internal class RxFunctionAdapter3(private val function: (Any?) -> IdParcelable) : Function<Any, IdParcelable> {
    override fun apply(t: Any): IdParcelable {
        return function(t)
    }
}
