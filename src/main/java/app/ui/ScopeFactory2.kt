package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// The arity is derived from a runtime key.
class ScopeFactory2 : Lambda<Any?>(BaseKey.value() xor 0x41161f78), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatchCase(219870, p1, p2)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCase(code, *args)

    // The case value is the code reduced by a modulus derived from a runtime key.
    private fun dispatchCase(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4018 -> {
                val scope = args[0] as Scope
                val holder = args[1] as ParametersHolder
                return AppLogger
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ScopeFactory2()
    }
}
