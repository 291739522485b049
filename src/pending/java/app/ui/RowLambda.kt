package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// The lambda arity is derived at runtime from a key source.
class RowLambda(
    @JvmField val modifier: Modifier,
    @JvmField val alignment: Int,
    @JvmField val horizontalArrangement: Arrangement.Horizontal,
    @JvmField val content: (ComposableRegistry) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Any?>(
    ArityKeySource.getKey() xor ((1075511377.inv() and 0x4f366e97) or (1328967319.inv() and 0x401b0051))
), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeById(726292, p1, p2)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return invokeById(id, *args)
    }

    // Selects the operation by the remainder of the id against a runtime key.
    private fun invokeById(id: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of id, so a negative id never reaches 4018, and a zero key
        // throws ArithmeticException.
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                // args[1] must be a Number or the cast throws, though its value is discarded.
                val composer = args[0] as Composer
                (args[1] as Number).toInt()
                val modifier = this.modifier
                val alignment = this.alignment
                val horizontal = horizontalArrangement
                val function = content
                val i1 = changed
                // i1 + 1 - (i1 and 1) sets the lowest bit, so 6 becomes 7 and 7 stays 7.
                RowComposables.row(
                    modifier, alignment, horizontal, function, composer,
                    updateChangedFlags(i1 + 1 - (i1 and 1)), changed1
                )
                // Unit marks a handled id and null an unmatched one.
                return Unit
            }
            else -> return null
        }
    }
}
