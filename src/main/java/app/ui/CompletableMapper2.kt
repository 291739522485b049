/*
 * Adapts a Kotlin function to an RxJava Function so that concatMapCompletable can use it.
 */
package app.ui

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper2(val mapper: Function1<Any, CompletableSource>) : Function<Any, CompletableSource> {

    override fun apply(t: Any): CompletableSource = mapper(t)
}
