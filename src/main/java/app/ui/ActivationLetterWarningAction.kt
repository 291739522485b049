/*
 * Wraps a zero-argument callback for ActivationLetterWarningFragment. invoke sends a fixed code to
 * dispatch, and only a remainder of 4015 calls the fragment view model's proceed and returns Unit.
 * Any other remainder returns null.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.warning.ui.ActivationLetterWarningFragment
import kotlin.jvm.internal.Lambda

class ActivationLetterWarningAction(@JvmField val fragment: ActivationLetterWarningFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(269679)

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the handler by the call code modulo a runtime key.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4015 -> {
                fragment.viewModel.proceed()
                return Unit
            }
            else -> return null
        }
    }
}
