package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRenderer(val enabled: Boolean, val flags: Int) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        dispatch(0x3BC28, p1, p2)
    }

    fun dispatch(intArg: Int, vararg anyArgs: Any?): Any? {
        when (intArg % (0xda69ca01.toInt() xor DispatchSeed.get())) {
            0xfb2 -> {
                val composer = anyArgs[0] as Composer
                (anyArgs[1] as Number).toInt()
                ActiveDot(enabled, composer, updateChangedFlags(flags or 1))
                return Unit
            }
        }
        return null
    }
}
