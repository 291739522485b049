/*
 * Adapts a Kotlin function to an RxJava Function returning SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper16(private val function: Function1<Any, Any?>) : Function<Any, SingleSource<*>> {
    override fun apply(input: Any): SingleSource<*> {
        // A null or non-SingleSource result throws ClassCastException.
        return function.invoke(input) as SingleSource<*>
    }
}
