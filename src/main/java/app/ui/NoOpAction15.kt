package app.ui

/** Shared no-op action. */
object NoOpAction15 : () -> Unit {
    override fun invoke() {
        this.dispatch(
            194961
        )
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return dispatchInner(seed, *args)
    }

    // Runs the case picked by the seed modulo the keyed divisor.
    private fun dispatchInner(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return Unit
            else -> return null
        }
    }
}
