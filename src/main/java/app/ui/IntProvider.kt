package app.ui

class IntProvider(val value: Int) : () -> Any? {
    override fun invoke(): Any? {
        return resolveValue(402511)
    }

    fun dispatch(prime: Int, vararg args: Any?): Any? {
        return resolveValue(prime, *args)
    }

    // Selects the result by the remainder of the selector; the divisor depends on a runtime value.
    private fun resolveValue(prime: Int, vararg args: Any?): Any? {
        val r1 = prime % (0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))
        when (r1) {
            4015 -> return value
            else -> return null
        }
    }
}
