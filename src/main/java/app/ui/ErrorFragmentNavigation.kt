/*
 * Adapts the fragment's navigateTo into a function of NavDirections. invoke forwards its argument
 * to dispatch under a fixed opcode. The matching branch navigates and returns Unit, and any other
 * remainder yields null.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.orderactivationletter.error.ui.OrderActivationLetterErrorFragment
import kotlin.jvm.internal.Lambda

class ErrorFragmentNavigation(
    @JvmField val fragment: OrderActivationLetterErrorFragment
) : Lambda<Any?>(1), (NavDirections) -> Any? {

    override fun invoke(p1: NavDirections): Any? = dispatch(792707, *arrayOf<Any?>(p1))

    /**
     * The opcode is reduced modulo a divisor that mixes in SecureRandomSource.seedInt(), so that
     * value decides which branch runs.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
        4017 -> {
            val p1 = args[0] as NavDirections
            fragment.navigateTo(p1)
            Unit
        }
        else -> null
    }
}
