/*
 * Wraps a callback taking ConstantsHolder12 as a no-argument function. invoke goes through
 * dispatch, whose matching branch calls the callback with EmptyState4.instance.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class StateCallbackLambda(@JvmField val callback: (ConstantsHolder12) -> Unit) : Lambda<Unit>(0), Function0<Unit> {

    // Runs the member whose code matches the selector
    fun dispatch(i: Int, vararg o: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            0x00000faf -> {
                callback(EmptyState4.instance)
                Unit
            }
            else -> null
        }
    }

    override fun invoke() {
        dispatch(601759)
    }
}
