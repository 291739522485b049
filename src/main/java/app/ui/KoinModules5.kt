/*
 * Exposes one Koin module built from the ModuleDefinition4 declaration.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules5 {
    @Suppress("UNCHECKED_CAST")
    val appModule: Module = module(moduleDeclaration = ModuleDefinition4)
}
