/*
 * Passes the fragment's navigation arguments to Koin as a parameter holder, so injected
 * dependencies can be built with them.
 */
package app.ui

import de.garmerex.phototan.activationIdAlias.onboarding.ui.ActivationIdAliasOnboardingFragment

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Supplies the navigation arguments of [ActivationIdAliasOnboardingFragment] as Koin parameters.
 */
class FragmentParametersFactory(private val fragment: ActivationIdAliasOnboardingFragment) : () -> ParametersHolder {
    /**
     * Reads args on every invocation.
     */
    override fun invoke(): ParametersHolder = parametersOf(fragment.args)
}
