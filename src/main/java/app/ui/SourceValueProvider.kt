package app.ui

import kotlin.jvm.functions.Function0

class SourceValueProvider(val dataSource: PhotoTanErrors) :
    Function0<Any?> {

    override fun invoke(): Any? = int(485531)

    fun dispatch(function: Int, vararg objects: Any?): Any? = int(function, *objects)

    // Selects the implementation by the call id modulo a seeded divisor.
    private fun int(function: Int, vararg objects: Any?): Any? {
        return when (function % (-630_601_215 xor seedInt)) {
            4015 -> PhotoTanErrors.loadTanSingle(dataSource)
            else -> null
        }
    }
}
