@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class RecomposeLambda5(
    @JvmField val state: TanStateHolder,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(
        SecondStep.getSeedInt() xor (0xe2d89b5 xor 0x81575393.toInt()),
    ),
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        dispatch(253_078, p1, p2)
    }

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val p1 = args[0] as Composer
                ViewModelScreen(
                    state = state,
                    p1,
                    updateChangedFlags(changedFlags + 1 - (changedFlags and 1)),
                )
                return Unit
            }
        }
        return null
    }
}
