package app.ui

object UnitLambda10 : () -> Unit {

    override fun invoke() {
        dispatch(742893)
    }

    // The selector is reduced modulo a key computed at runtime.
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> { /* no-op */ }
            else -> null
        }
    }
}
