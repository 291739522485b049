/*
 * Builds Koin parameters that hold the settings fragment's navigation arguments, which are read
 * each time the function is invoked.
 */
package app.ui

import de.garmerex.phototan.settings.ui.SettingsFragment
import org.koin.core.parameter.parametersOf

internal class SettingsParamsLambda(private val fragment: SettingsFragment) : Function0<Any?> {
    override fun invoke(): Any? = parametersOf(SettingsFragment.getNavArgs(fragment))
}
