/*
 * Provides a shared no-argument action whose result depends only on a seed-dependent remainder
 * check.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NoOpAction2 : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        dispatch(402511)
    }

    fun dispatch(a: Int, vararg b: Any?): Any? {
        // invoke discards this result, so the outcome, Unit on remainder 4015 or otherwise null,
        // has no effect.
        when (a % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return Unit
            else -> return null
        }
    }

    companion object {
        @JvmField
        val instance = NoOpAction2()
    }
}
