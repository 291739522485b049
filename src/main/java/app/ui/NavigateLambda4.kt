/*
 * Wraps navigation as a one-argument function that posts the received NavDirections to the view
 * model's navigation stream and returns Unit.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlin.jvm.internal.Lambda

class NavigateLambda4(val navigator: App2AppViewModel) :
    Lambda<Any?>(1), (NavDirections?) -> Any? {

    override fun invoke(direction: NavDirections?): Any? = dispatch(128547, direction)

    fun dispatch(i: Int, vararg a: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4017 -> {
            val direction = a[0] as NavDirections?
            navigator.navigationDirections.postData(direction!!)
            Unit
        }
        else -> null
    }
}
