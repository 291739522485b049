/*
 * Adapts a Kotlin lambda into an RxJava Function returning a SingleSource.
 */
package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class SingleMapper2(
    private val mapper: (Any) -> SingleSource<*>,
) : Function<Any, SingleSource<*>> {

    override fun apply(t: Any): SingleSource<*> = mapper(t)
}
