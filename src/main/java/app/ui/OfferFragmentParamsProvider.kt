/*
 * When invoked, wraps the fragment's navArgs into a Koin parameter holder via parametersOf, so
 * they can be passed to a Koin definition.
 */
package app.ui

import de.garmerex.phototan.orderactivationletter.offerSecondDigitalActivation.ui.OfferSecondDigitalActivationFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class OfferFragmentParamsProvider(val fragment: OfferSecondDigitalActivationFragment) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return this.dis(361001)
    }

    fun dis(i: Int, vararg v: Any?): Any? {
        // Only a remainder of 4015 builds the parameters; every other remainder yields null.
        return when (i % (0xda69ca01.toInt() xor SecureRandomSource.value())) {
            4015 -> {
                parametersOf(fragment.navArgs)
            }

            else -> null
        }
    }
}
