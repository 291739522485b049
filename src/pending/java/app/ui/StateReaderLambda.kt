/*
 * Supplier that returns the owner's current state-holder state when the coded dispatch lands on
 * remainder 4015, and null otherwise.
 */
package app.ui

class StateReaderLambda( val owner: LoginViewModel10) : () -> Any? {
    override fun invoke(): Any? = readState(194961)

    fun dispatch(i: Int, vararg os: Any?): Any? = readState(i, *os)

    private fun readState(i: Int, vararg os: Any?): Any? {
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> owner.stateHolder.state
            else -> null
        }
    }
}
