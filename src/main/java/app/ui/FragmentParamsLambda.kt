/*
 * Builds Koin injection parameters from the details fragment's navigation arguments, so a
 * dependency can be created with them when the function is invoked.
 */
package app.ui

import de.garmerex.phototan.transactionpushtan.ui.details.TransactionPushTanDetailsFragment
import org.koin.core.parameter.parametersOf

internal class FragmentParamsLambda(
    private val fragment: TransactionPushTanDetailsFragment,
) : Function0<Any?> {
    /**
     * 70431 modulo 8302 is 4015, which selects the parametersOf branch.
     */
    override fun invoke(): Any? = dispatch(70431)

    // Selects the operation by key modulo 8302.
    private fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 8302) {
        // navArgs is read on each call, not at construction, so it reflects the fragment's
        // arguments at that moment.
        4015 -> parametersOf(fragment.navArgs)
        else -> null
    }
}
