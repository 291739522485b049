/*
 * Adapts a Kotlin function into an RxJava Function that maps each emitted value to an
 * IdParcelable.
 */
package app.ui

import io.reactivex.functions.Function

internal class RxFunctionAdapter5 : Function<Any, IdParcelable> {
    private val mapper: (Any?) -> IdParcelable

    constructor(mapper: (Any?) -> IdParcelable) {
        this.mapper = mapper
    }

    override fun apply(value: Any): IdParcelable {
        return mapper(value)
    }
}
