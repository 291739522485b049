/*
 * Singleton no-argument action whose dispatch returns Unit for remainder 4015 and null otherwise,
 * with no other effect.
 */
package app.ui

object NoOpAction9 : () -> Any?
{
    override fun invoke() = invokeNoOp(136847)

    fun dispatch(i: Int, vararg os: Any?): Any? = invokeNoOp(i, *os)

    private fun invokeNoOp(i: Int, vararg os: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> Unit
        else -> null
    }
}
