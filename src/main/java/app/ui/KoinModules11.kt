/*
 * Builds one Koin module from ModuleDefinitions and exposes it as a static field.
 */
package app.ui

import org.koin.core.module.Module

object KoinModules11 {

    @JvmField
    val module: Module = org.koin.dsl.module(moduleDeclaration = ModuleDefinitions)
}
