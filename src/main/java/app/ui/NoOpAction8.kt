/*
 * Zero-argument function whose dispatch returns Unit only for remainder 4015 and null otherwise;
 * INSTANCE is a shared instance.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NoOpAction8 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(576853)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
            4015 -> return Unit
        }
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction8()
    }
}
