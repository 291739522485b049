package app.ui

import org.koin.dsl.module

// Koin module built from the app-wide declarations.
object AppModules19 {
    val appModule =
        module(moduleDeclaration = ModuleRegistrar5)
}
