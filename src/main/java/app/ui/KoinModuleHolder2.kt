/*
 * Exposes a Koin module built from DependencyModuleDefinition whose definitions are not created at
 * start, plus a size constant.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleHolder2 {
    const val DEFAULT_SIZE = 8
    val koinModule: Module = module(createdAtStart = false, moduleDeclaration = DependencyModuleDefinition)
}
