package app.ui

import kotlin.jvm.internal.Lambda

class ActionInvoker(@JvmField val block: (BaseComponent) -> Unit) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(62129)

    // Routes a call by its selector; unknown selectors yield null.
    fun dispatch(selector: Int, vararg args: Any?): Any? =
        when (selector % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                block(EmptyState3)
                Unit
            }

            else -> null
        }
}
