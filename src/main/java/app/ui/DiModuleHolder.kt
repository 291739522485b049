/*
 * Holds one Koin module built from the ModuleRegistrar3 declaration block.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DiModuleHolder {
    val module: Module = module(moduleDeclaration = ModuleRegistrar3)
}
