package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class LongParamContent(@JvmField val timestamp: Long, @JvmField val flags: Int) :
    Lambda<Any?>(AritySeed.getSeedInt() xor (0x217fc4a6 xor 0xdb883986.toInt())),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(120246, p1, p2)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
            4018 -> {
                val composer = args[0] as Composer?
                (args[1] as Number).toInt()
                PhotoTanComposables.dispatch(
                    timestamp,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }
        }
        return null
    }
}
