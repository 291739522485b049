/*
 * Exposes a Koin module built from the ModuleDefinitionsLambda declarations.
 */
package app.ui

import org.koin.dsl.module
import app.ui.ModuleDefinitionsLambda

object KoinModules9 {
    val appModule = module(moduleDeclaration = ModuleDefinitionsLambda)
}
