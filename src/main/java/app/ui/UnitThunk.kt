package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object UnitThunk : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = handle(693081)

    fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    // The selector is reduced by a runtime seed before it picks the branch.
    private fun handle(i: Int, vararg args: Any?): Any? =
        when (i % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4015 -> Unit
            else -> null
        }
}
