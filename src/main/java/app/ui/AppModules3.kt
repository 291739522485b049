/*
 * Holds one Koin module built from ModuleInitializer5 on first access.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules3 {
    val module: Module = module(moduleDeclaration = ModuleInitializer5)
}
