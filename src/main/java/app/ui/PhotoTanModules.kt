/*
 * Exposes one Koin module whose declarations come from ModuleRegistrarLambda2.
 */
package app.ui

import org.koin.dsl.module

object PhotoTanModules {

    val appModule = module(moduleDeclaration = ModuleRegistrarLambda2)
}
