/*
 * Acts as a shared no-argument action with no side effect; invoke and dispatch both reach
 * dispatchAction, which returns Unit on remainder 4015 and null otherwise.
 */
package app.ui

object NoOpAction19 : () -> Unit {
    override fun invoke() {
        dispatchAction(286283)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                return Unit
            }
            else -> return null
        }
    }
}
