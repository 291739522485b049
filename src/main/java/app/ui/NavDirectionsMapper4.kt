/*
 * Adapts a Kotlin function into an RxJava Function, passing each input to mapperArg for
 * NavDirections.
 */
package app.ui

import androidx.navigation.NavDirections
import io.reactivex.functions.Function

class NavDirectionsMapper4(
    private val mapperArg: (Any) -> NavDirections
) : Function<Any, NavDirections> {
    override fun apply(invoked: Any): NavDirections {
        return this.mapperArg.invoke(invoked)
    }
}
