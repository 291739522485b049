/*
 * Wraps a reactivation fragment as a no-argument function. Both invoke and dispatch pass an id to
 * route, which starts the server reactivation request and returns Unit only for remainder 4015;
 * every other remainder returns null.
 */
package app.ui

import de.garmerex.phototan.reactivationrequest.ui.ReactivationRequestFragment
import kotlin.jvm.internal.Lambda

class ReactivationRequestFragmentAction(
    @JvmField val root: ReactivationRequestFragment
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return route(759497)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SwitchKey.get())) {
            4015 -> {
                root.viewModel.requestReactivationFromServer()
                return Unit
            }
            else -> return null
        }
    }
}
