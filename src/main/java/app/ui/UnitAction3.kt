package app.ui

object UnitAction3: () -> Unit
{
    override fun invoke() {
        dispatch(734591)
    }


    // Calls are routed by id; the divisor is taken from DispatchKey at runtime.
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
        4015 -> Unit
        else -> null
    }
}
