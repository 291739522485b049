package app.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected

/**
 * Applies the selected state and the `RadioButton` role to a semantics receiver.
 */
class RadioButtonSemantics(
    val selected: Boolean
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        this.dispatch(
            228171,
            semantics
        )
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return dispatchInner(seed, *args)
    }

    // Runs the case picked by the seed modulo the keyed divisor.
    private fun dispatchInner(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val semantics = args[0] as SemanticsPropertyReceiver

                semantics.selected = selected
                semantics.role = Role.RadioButton
                return Unit
            }

            else -> return null
        }
    }
}
