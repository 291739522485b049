/*
 * Builds Koin parameters holding the fragment's navigation input when invoked. The input is read
 * fresh on each call, not captured at construction.
 */
package app.ui

import de.garmerex.phototan.marketing.ui.MarketingScreensFragment
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.parametersOf

class MarketingParamsFactory(
    val fragment: MarketingScreensFragment
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = dispatch(286283)

    /**
     * Any remainder other than 4015 yields null instead of parameters.
     */
    fun dispatch(opcode: Int, vararg args: Any?): Any? = when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> parametersOf(fragment.navArgs.input)
        else -> null
    }
}
