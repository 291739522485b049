package app.ui

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * Invokes the delegate function only if the condition is false.
 * @property condition The condition to check.
 * @property delegate The function to invoke if the condition is false.
 */
class ConditionalInvoker(
    @JvmField val condition: Boolean,
    @JvmField val delegate: Function0<Unit>,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return invokeSwitch(128545)
    }

    fun dispatch(id: Int, vararg colors: Any?): Any? = invokeSwitch(id, *colors)

    /** Routes a call id to the body it stands for. */
    private fun invokeSwitch(id: Int, vararg colors: Any?): Any? = when (id % (0xda69ca01.toInt() xor SwitchKey.value())) {
        4015 -> {
            if (!condition) delegate.invoke()
            Unit
        }

        else -> null
    }
}
