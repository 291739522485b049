/*
 * Builds Koin injection parameters from a fragment's args, so a dependency resolved for that
 * fragment receives them.
 */
package app.ui

import de.garmerex.phototan.digitalfirstactivation.otp.ui.DigitalFirstActivationOtpFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ParametersProvider2(
    private val fragment: DigitalFirstActivationOtpFragment,
) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    /**
     * The fragment's args are read on each invocation, not at construction, so the value current
     * at resolution time is passed.
     */
    override fun invoke(): ParametersHolder = parametersOf(
        fragment.args,
    )
}
