/*
 * Wraps a lambda as an RxJava Function that turns every item into a CompletableSource.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper4(@JvmField val mapper: (t: Any) -> CompletableSource) :
    Function<Any, CompletableSource> {
    
        override fun apply(t: Any): CompletableSource {
            return mapper.invoke(t)
        }
}
