/*
 * A singleton no-argument callback whose invocation sends a fixed code to a seed-dependent
 * dispatcher that returns Unit for remainder 4015 and null otherwise.
 */
package app.ui

object UnitAction13 : () -> Unit {
    override fun invoke() {
        dispatchUnit(419115)
    }

    fun dispatch(c: Int, vararg r: Any?): Any? {
        return dispatchUnit(c, *r)
    }

    private fun dispatchUnit(c: Int, vararg r: Any?): Any? {
        val v = when (c % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> Unit
            else -> null
        }
        return v
    }
}
