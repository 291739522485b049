/*
 * Exposes a Koin module built from KoinModuleDefinitions2.defineModule as a static Java field.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules17 {
    @JvmField
    val appModule: Module = module(moduleDeclaration = KoinModuleDefinitions2.defineModule)
}
