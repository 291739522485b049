/*
 * Registers a Koin factory using ProviderModuleFactory, run again on each lookup.
 */
package app.ui

import org.koin.core.module.Module

val RootScopeFactoryModule: (Module) -> Unit = { it: Module ->
    it.factory(definition = ProviderModuleFactory)
}
