/*
 * Holds a Koin module, not created at start, declared by ModuleRegistrar.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DataModuleHolder {
    val module: Module = module(createdAtStart = false, moduleDeclaration = ModuleRegistrar)
}
