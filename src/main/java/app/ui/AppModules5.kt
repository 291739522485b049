/*
 * Exposes a Koin module declared by AppModuleDefinition.
 */
package app.ui

import org.koin.dsl.module

object AppModules5 {

    const val TITLE = ""

    val MODULE = module(moduleDeclaration = AppModuleDefinition)
}
