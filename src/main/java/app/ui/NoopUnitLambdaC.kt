/*
 * Exposes a no-op callback. invoke passes a fixed code to dispatchInternal, and only remainder
 * 4015 produces Unit.
 */
package app.ui

/** Callback that does nothing. */
object NoopUnitLambdaC : () -> Unit {
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> {
                Unit
            }
        else -> null
    }

    override fun invoke() {
        return dispatchInternal(120243) as Unit
    }

}
