package app.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

object NoOpUnitAction2 : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        return dispatch(161753)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The branch is picked by the id modulo a key derived from a runtime seed
        val mix = 0xda69ca01.toInt() xor SecureRandomSource.getSeedInt()

        return when (id % mix) {
            4015 -> Unit
            else -> null
        }
    }
}
