/*
 * Exposes the app's Koin module, built from the KoinModuleInstaller4 declaration.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules14 {
    val appModule: Module = module(moduleDeclaration = KoinModuleInstaller4)
}
