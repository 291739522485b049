/*
 * Registers two view-model factories in a Koin module, each with its own definition lambda, so
 * every request gets a fresh instance.
 */
package app.ui

import org.koin.core.module.Module

object KoinModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<WelcomeViewModel>(definition = ProviderFactoryLambda7)
        module.factory<MainViewModel>(definition = ScopeProviderLambda)
    }
}
