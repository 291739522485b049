/*
 * Holds two Koin modules; appModule's definitions are not created eagerly when Koin starts.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {
    val koinModule: Module = module(moduleDeclaration = SecondaryFactoryModule)

    @JvmField
    val appModule: Module = module(createdAtStart = false, moduleDeclaration = ModuleInstaller3)
}
