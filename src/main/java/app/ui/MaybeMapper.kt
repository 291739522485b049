/*
 * Adapts a Kotlin function to an RxJava Function by passing each input straight to the wrapped
 * mapper.
 */
package app.ui

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

class MaybeMapper(val mapper: Function1<Any?, MaybeSource<*>>) : Function<Any, MaybeSource<*>> {
    override fun apply(input: Any): MaybeSource<*> {
        return mapper.invoke(input)
    }
}
