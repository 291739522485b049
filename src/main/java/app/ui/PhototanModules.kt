package app.ui

import org.koin.dsl.module

/**
 * Main module for Phototan application
 */
object PhototanModules {
    val module = module(moduleDeclaration = RootScopeFactoryModule)
}
