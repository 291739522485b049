/*
 * Singleton no-argument function object whose invoke goes through a code switch that yields Unit
 * on a matching code and null otherwise.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ReturnUnitLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatchLambda(302887)
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchLambda(code, *args)

    private fun dispatchLambda(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> return Unit
            else -> return null
        }
    }
}
