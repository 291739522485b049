/*
 * Wraps a ContainerActivity receiver as a one-argument function that forwards the given Pair to
 * navigateTo and returns Unit.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

class ContainerNavigationFunction(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ContainerActivity::class.java,
        "",
        "",
        0
    ), Function1<Pair<*, *>, Any?> {

    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code) {
            4017 -> {
                // The cast throws ClassCastException if the first argument is not a Pair; invoke
                // passes its Pair-typed parameter here.
                val pair = args[0] as Pair<*, *>
                (receiver as ContainerActivity).navigateTo(pair)
                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: Pair<*, *>): Any? {
        return dispatch(4017, p1)
    }
}
