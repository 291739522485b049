/*
 * Holds the Koin module built from KoinModuleDefinitions behind a singleton accessor.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object DataModuleHolder3 {
    val instance:DataModuleHolder3
        get() = DataModuleHolder3

    val module:Module = module(false, KoinModuleDefinitions)
}
