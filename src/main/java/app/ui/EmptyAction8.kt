/*
 * Provides a no-argument callback that does nothing: invoke only passes a fixed id to a router
 * whose one case returns Unit.
 */
package app.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

object EmptyAction8 : Lambda<Unit>(0), Function0<Unit> {
    private fun returnUnit(dispatchId: Int, vararg args: Any?): Any? {
        return when (dispatchId % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> Unit
            else -> null
        }
    }

    override fun invoke() {
        returnUnit(12317)
    }

    fun dispatch(dispatchId: Int, vararg args: Any?): Any? =
        returnUnit(dispatchId, *args)
}
