/*
 * Adapts a LegalFragment into a function over NavDirections. invoke hands the directions to
 * dispatch, whose matching branch passes them to fragment.navigateTo and returns Unit.
 */
package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.legal.ui.LegalFragment

internal  class LegalNavigator(private val fragment: LegalFragment) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        return dispatch(385909, directions) as Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode %
                (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4017 -> run {
                // The directions arrive as the first vararg element and are cast back to
                // NavDirections.
                val directions = args[0] as NavDirections
                fragment.navigateTo(directions)
                Unit
            }

            else -> null
        }
    }

}
