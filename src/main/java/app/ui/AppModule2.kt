/*
 * Registers three Koin factory definitions, so every lookup of these types builds a fresh
 * instance.
 */
package app.ui

import org.koin.core.module.Module

public fun AppModule2(module: Module) {
  module.factory<PushRegistrationViewModel>(definition = ProviderFactoryLambda4)
  module.factory<CompletableVerifier>(definition = ScopeFactory6)
  module.factory<RemoteStore>(definition = ServiceFactory3)
}
