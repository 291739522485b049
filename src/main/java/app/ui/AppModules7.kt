/*
 * Holds the Koin module built from KoinModuleInstaller's declarations.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules7 {
    @JvmField
    val appModule: Module =
        module(moduleDeclaration = KoinModuleInstaller)
}
