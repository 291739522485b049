/*
 * Wraps a Kotlin function that returns a SingleSource as an RxJava Function, passing each apply
 * call straight through.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleFunctionAdapter(
    private val function: (Any) -> SingleSource<*>
) : Function<Any, SingleSource<*>> {
    override fun apply(t: Any): SingleSource<*> {
        return function(t)
    }
}
