package app.ui

import org.koin.core.module.Module

/**
 * Singleton object: KoinModuleHolder
 *
 * Holds the Koin module built from [KoinModuleDefinition].
 */
object KoinModuleHolder {
    val module: Module = org.koin.dsl.module(moduleDeclaration = KoinModuleDefinition)
}
