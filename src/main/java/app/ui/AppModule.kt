/*
 * Exposes one Koin module built from the declarations in AppModuleDefinition.
 */
package app.ui

import org.koin.dsl.module

internal object AppModule {
    val appModule = module(moduleDeclaration = AppModuleDefinition)
}
