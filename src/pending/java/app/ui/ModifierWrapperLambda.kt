package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

public class ModifierWrapperLambda(
    @JvmField public val `modifier`: Modifier,
    @JvmField public val `item`: ContentEntry,
    @JvmField public val `changedFlags`: Int,
    @JvmField public val `flags`: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, p2: Int): Unit {
        renderModified(219870, composer, p2);
    }

    public fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return renderModified(opcode, *args);
    }

    private fun renderModified(opcode: Int, vararg args: Any?): Any? {
        when(opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val composer: Composer = args[0] as Composer;
                ItemCard(modifier, item, composer, updateChangedFlags((changedFlags or 1)), flags);
            }
            else -> return null;
        }
        return Unit;
    }
}
