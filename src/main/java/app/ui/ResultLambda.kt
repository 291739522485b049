/*
 * Zero-argument function object whose invoke runs the id dispatcher. Remainder 4015 returns
 * PhotoTanErrors.loadTanSingle for the held app, and any other remainder returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ResultLambda(
    val app: PhotoTanErrors,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = handle(178357)

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    private fun handle(id: Int, vararg args: Any?): Any? =
        when (id % (0xda69ca01.toInt() xor DispatchKey.value())) {
            4015 -> PhotoTanErrors.loadTanSingle(app)
            else -> null
        }
}
