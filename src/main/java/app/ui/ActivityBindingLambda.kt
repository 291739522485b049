/*
 * Wraps a ContainerActivity as a no-argument function. Both invoke and dispatch route through
 * handle, which returns the activity binding's scrollableContent for one key-dependent case and
 * null for every other id.
 */
package app.ui

import de.garmerex.phototan.container.ui.ContainerActivity
import kotlin.jvm.internal.Lambda

class ActivityBindingLambda(@JvmField val activity: ContainerActivity) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = handle(460625)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // The selected case depends on a runtime key.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0xDA69CA01.toInt() xor CoreKey.value())) {
            4015 -> activity.getActivityBinding().scrollableContent
            else -> null
        }
    }
}
