/*
 * Holds one Koin module whose declarations come from running AppModule8 as its declaration block.
 */
package app.ui

import org.koin.dsl.module

object AppModules20 {
    val appModule = module(moduleDeclaration = AppModule8)
}
