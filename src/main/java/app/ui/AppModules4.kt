/*
 * Exposes one Koin module declared by RootScopeModuleInit, whose definitions are not created at
 * start.
 */
package app.ui

import org.koin.dsl.module

object AppModules4 {
    @JvmField
    val appModule = module(createdAtStart = false, moduleDeclaration = RootScopeModuleInit)
}
