/*
 * A singleton zero-argument callback whose only matching branch returns Unit with no side effect;
 * other codes yield null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object EmptyUnitAction3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() { dispatch(178357) }
    fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
        0x00000faf -> Unit
        else -> null
    }
}
