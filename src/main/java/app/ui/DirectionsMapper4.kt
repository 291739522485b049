/*
 * Wraps a Kotlin function as an RxJava Function; each apply call delegates to mapper.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class DirectionsMapper4(val mapper: Function1<Any, NavDirections>) : Function<Any, NavDirections> {
    override fun apply(value: Any): NavDirections = mapper.invoke(value)
}
