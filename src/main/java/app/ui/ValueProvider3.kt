package app.ui

class ValueProvider3(val provider: PhotoTanErrors) : () -> Any? {
    override fun invoke(): Any? {
        return route(20619)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return route(id, *args)
    }

    // Picks the body for a call id; the divisor is derived from DispatchKey.
    private fun route(id: Int, vararg args: Any?): Any? {
        return when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> PhotoTanErrors.loadTanSingle(provider)
            else -> null
        }
    }
}
