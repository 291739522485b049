/*
 * Adapts a Kotlin function into an RxJava Function that maps each value to a SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleMapper10(@JvmField val transform: (Any) -> SingleSource<*>) : Function<Any, SingleSource<*>> {
    override fun apply(value: Any): SingleSource<*> = transform(value)
}
