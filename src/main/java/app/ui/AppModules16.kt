/*
 * Exposes one Koin module whose definitions are declared by DefinitionRegistrar.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules16 {
    val appModule: Module = module(moduleDeclaration = DefinitionRegistrar)
}
