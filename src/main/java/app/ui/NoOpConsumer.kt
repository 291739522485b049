/*
 * A single-argument callback that accepts a BaseConfig and ignores it.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object NoOpConsumer : Lambda<Unit>(1), Function1<BaseConfig, Unit> {
    override fun invoke(p1: BaseConfig) { dispatch(734593, p1) }
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00000fb1 -> {
            // The cast only checks the argument's type; a value that is not a BaseConfig throws
            // ClassCastException.
            args[0] as BaseConfig
            Unit
        }
        else -> null
    }
}
