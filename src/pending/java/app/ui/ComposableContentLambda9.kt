@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ComposableContentLambda9(
    @JvmField val challenge: ChallengeData,
    @JvmField val callback: Function1<ActivationState, Unit>,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(arity()), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(37226, p1, p2)

    // Selects the body by reducing the index modulo a runtime key.
    fun dispatch(i: Int, vararg os: Any?): Any? =
        when (i % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val composer = os[0] as Composer
                (os[1] as Number).toInt()
                ActivationScreens.ActivationScreen(challenge, callback, composer, updateChangedFlags(changedFlags or 1))
                Unit
            }

            else -> null
        }

    private companion object {
        // The lambda arity is derived from a runtime seed value.
        fun arity(): Int {
            val i1 = AritySeed.value()
            val i2 = 0x31d1c8cd xor 0x732a3208
            return (i2.inv() and i1) or (i1.inv() and i2)
        }
    }
}
