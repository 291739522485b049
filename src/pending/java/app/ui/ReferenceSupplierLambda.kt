package app.ui

import kotlin.jvm.internal.Lambda

class ReferenceSupplierLambda(@JvmField val source: ReferenceSource) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return handle(709685)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    // The branch is selected by a key that is only known at runtime
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor BaseKey.value())) {
            4015 -> return ReferenceSource.supply(source)
            else -> return null
        }
    }
}
