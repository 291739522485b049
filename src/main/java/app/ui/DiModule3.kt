/*
 * Exposes a Koin module built from ModuleDefinitions3, whose definitions are not created eagerly
 * at start.
 */
package app.ui

import org.koin.core.module.Module

object DiModule3 {
    val module: Module = org.koin.dsl.module(createdAtStart = false, ModuleDefinitions3)
}
