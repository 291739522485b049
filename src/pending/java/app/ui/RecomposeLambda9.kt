package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RecomposeLambda9(
    changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @JvmField
    val changed: Int = `changed`

    override operator fun invoke(
        composer: Composer,
        p2: Int,
    ) {
        dispatch(211568, composer, p2)
    }

    private fun recompose(
        opcode: Int,
        vararg args: Any?,
    ): Any? {
        when (opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val composer: Composer = args[0] as Composer
                LazyGridContent2.GridPreviewInset(composer,
                    updateChangedFlags((changed +
                            (1 - (1 and changed)))),)
            }
            else -> return null
        }
        return Unit
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        recompose(opcode, *args)
}
