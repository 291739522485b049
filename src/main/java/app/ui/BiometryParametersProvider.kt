/*
 * Supplies Koin injection parameters for a BiometryDiscardedFragment by wrapping the fragment's
 * arguments as the single parameter.
 */
package app.ui

import de.garmerex.phototan.biometryDiscarded.ui.BiometryDiscardedFragment

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class BiometryParametersProvider(
    val fragment: BiometryDiscardedFragment
) : Lambda<ParametersHolder>(0), () -> ParametersHolder {
    /**
     * Each call builds a new holder from the current arguments value.
     */
    override fun invoke(): ParametersHolder =
        parametersOf(fragment.argsLazy.value)
}
