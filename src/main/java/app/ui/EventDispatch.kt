package app.ui

object EventDispatch {

    @JvmStatic
    fun process(state: UiStateHolder4) {
        dispatchEvent(813597, state)
    }

    // Selects the action by the remainder of the selector; the divisor depends on a runtime value.
    @JvmStatic
    fun dispatchEvent(prime: Int, vararg args: Any?): Any? {
        val r1 = prime % (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))
        when (r1) {
            1 -> {
                // Only checks the argument's type.
                args[0] as BusyStateSource?
            }
        }
        return null
    }
}
