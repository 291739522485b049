/*
 * Exposes a Koin module built from the declarations in ModuleRegistrar4, next to a version
 * constant.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AppModules6 {
    @JvmField
    val appModule: Module = module(moduleDeclaration = ModuleRegistrar4)

    const val VERSION = 8
}
