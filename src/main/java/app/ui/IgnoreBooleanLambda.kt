/*
 * Accepts a Boolean and does nothing with it, serving as a no-op callback.
 */
package app.ui

object IgnoreBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // 767801 modulo 8302 is 4017, the cast-only branch.
        dispatch(767801, p1)
    }

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        4017 -> args[0] as Boolean
        else -> null
    }
}
