package app.ui

object UnitAction8 : () -> Unit {
    override fun invoke() {
        handle(776101)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    // The call code is reduced by a seeded modulus to pick the body to run.
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor DispatchSeed.getIntSeed())) {
            4015 -> Unit
            else -> null
        }
}
