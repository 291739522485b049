package app.ui

object EmptyUnitAction2 : () -> Unit {
    override fun invoke() {
        dispatchUnit(643269)
    }

    fun dispatch(trigger: Int, vararg cargo: Any?): Any? {
        return EmptyUnitAction2.dispatchUnit(trigger, *cargo)
    }

    private fun dispatchUnit(trigger: Int, vararg cargo: Any?): Any? {
        // The branch is chosen by the trigger code modulo a key computed at runtime.
        return when (trigger % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> Unit
            else -> return null
        }
    }
}
