package app.ui

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleSourceMapper(function: Function1<Any?, Any?>) : Function<Any, Any?> {
    @JvmField
    val mapper: Function1<Any?, Any?> = function

    override fun apply(t: Any): Any? = dispatchCase(482182, t)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCase(code, *args)

    // The case value is the code reduced by a modulus derived from a runtime key.
    private fun dispatchCase(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            666 -> {
                val value = args[0] as Any
                val function = mapper
                return function.invoke(value) as SingleSource<*>?
            }
            else -> return null
        }
    }
}
