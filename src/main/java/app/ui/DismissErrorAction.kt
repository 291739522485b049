/*
 * Wraps a no-argument callback that closes the error screen through the fragment's viewModel.
 * invoke and dispatch hand an id to int, whose remainder-selected branch calls close and returns
 * Unit, while other ids return null.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment
import kotlin.Unit

class DismissErrorAction(val fragment: OrderActivationLetterErrorFragment) :
    Function0<Unit> {
    override fun invoke() {
        int(369303)
    }

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4015 -> {
                fragment.viewModel.close()
                Unit
            }
            else -> null
        }
    }
}
