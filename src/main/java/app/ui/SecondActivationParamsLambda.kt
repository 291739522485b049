/*
 * Supplies Koin parameters built from the fragment's navigation arguments. invoke passes a fixed
 * filter, and remainder 4015 wraps navArgs.value with parametersOf. Other remainders give null.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.secondDigitalActivationGuide.ui.SecondDigitalActivationGuideFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class SecondActivationParamsLambda(
    @JvmField val fragment: SecondDigitalActivationGuideFragment,
) : Lambda<Any?>(0),
    Function0<Any?> {
    override fun invoke(): Any? = dispatch(253_075)

    fun dispatch(
        filter: Int,
        vararg args: Any?,
    ): Any? {
        when (filter % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            // Reading navArgs.value here means the arguments are read when Koin asks for
            // parameters, not when this lambda is built.
            4015 -> return parametersOf(fragment.navArgs.value)
        }
        return null
    }
}
