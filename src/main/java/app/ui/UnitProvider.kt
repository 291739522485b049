package app.ui

object UnitProvider : () -> Unit {

    override fun invoke() {
        dispatchUnit(0x301d)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchUnit(i, *args)

    // The handler is picked by the key modulo a value supplied at runtime.
    private fun dispatchUnit(i: Int, vararg args: Any?): Any? = when (i % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        0xfaf -> Unit
        else -> null
    }
}
