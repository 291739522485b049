/*
 * Calls owner.reset() when a dispatch key modulo a divisor derived from SecureRandomSource leaves
 * 4015; invoke uses key 28921, and any other remainder returns null.
 */
package app.ui

/** Calls [BusyStateSource.reset] on the owner. */
class ResetAction(@JvmField val owner: BusyStateSource) : () -> Any? {

    override fun invoke(): Any? {
        return dispatch(28921)
    }

    fun dispatchCall(key: Int, vararg args: Any?): Any? {
        return dispatch(key, *args)
    }

    private fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (SecureRandomSource.getSeedInt() xor 0xDA69CA01.toInt())) {
            4015 -> {
                owner.reset(); return Unit
            }
            else -> null
        }
    }
}
