/*
 * A zero-argument function object whose invocation goes through a keyed dispatch. The dispatch
 * yields Unit for one remainder and null otherwise, and a shared instance is exposed.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class EmptyAction9 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(576853)

    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
            Unit
        }

        else -> null
    }

    companion object {
        @JvmField
        val instance = EmptyAction9()
    }
}
