package app.ui

import io.reactivex.functions.Function

import kotlin.jvm.functions.Function1

/** Adapts a Kotlin function to an RxJava [Function] that returns a list. */
class ListMapper : Function<Any, List<Any?>> {
    val function: Function1<Any, List<Any?>>
    constructor(function: Function1<Any, List<Any?>>) {
        this.function = function
    }
    override fun apply(obj: Any): List<Any?> {
        return this.function.invoke(obj)
    }
}
