/*
 * RxJava Action that, when run, hands a RouteDirections built from route to the destination's
 * navigationDirections.
 */
package app.ui

import io.reactivex.functions.Action

class NavigateAction6(
    val destination: PhotoTanLoginViewModel,
    val route: String
) : Action {

    override fun run() {
        // The result of dispatch is discarded; keys matching no branch do nothing.
        dispatch(628875)
    }

    // Keys are matched modulo a divisor derived from DispatchSeed.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        when (key % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            6225 -> {
                destination.navigationDirections.isCompleteOneShot(RouteDirections(route))
                return null
            }
        }
        return null
    }
}
