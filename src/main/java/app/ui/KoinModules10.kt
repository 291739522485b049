/*
 * Exposes one Koin module built from the declarations in KoinModuleSetup.instance.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules10 {

    @JvmField
    val appModule: Module = module(moduleDeclaration = KoinModuleSetup.instance)
}
