/*
 * Exposes one Koin module whose declarations come from KoinModuleRegistrar3, created once when the
 * object initialises.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules4 {
    val koinModule: Module = module(moduleDeclaration = KoinModuleRegistrar3)
}
