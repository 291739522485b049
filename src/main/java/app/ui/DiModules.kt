/*
 * Exposes one Koin module built from the PushModule declaration block.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DiModules {
    val koinModule: Module = module(moduleDeclaration = PushModule)
}
