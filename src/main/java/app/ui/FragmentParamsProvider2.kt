/*
 * Supplies Koin parameters for the full-screen error fragment, whether invoked directly or
 * dispatched with a code. Either way the code is reduced modulo a seed-derived divisor, giving
 * parametersOf(navArgs) for remainder 4015 and null otherwise.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.fullscreenerror.ui.DigitalFirstActivationFullScreenErrorFragment
import org.koin.core.parameter.parametersOf

@Suppress("UNREACHABLE_CODE", "WRONG_INVOCATION_KIND")
internal class FragmentParamsProvider2(private val fragment: DigitalFirstActivationFullScreenErrorFragment) : () -> Any? {
    override fun invoke() = createParameters(253075)

    fun dispatch(code: Int, vararg args: Any?): Any? = createParameters(code, *args)

    /**
     * The divisor depends on SecureRandomSource; because % keeps the dividend's sign, negative
     * codes give negative remainders and fall to null.
     */
    private fun createParameters(code: Int, vararg args: Any?) = when (code % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
        4015 -> parametersOf(fragment.navArgs)
        else -> null
    }

}
