/*
 * Exposes one Koin module, built from ModuleInstaller, through a singleton instance accessor.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object ApiModuleHolder {
    val instance:ApiModuleHolder
        get() = ApiModuleHolder

    val module:Module = module(false, ModuleInstaller.INSTANCE as Module.() -> Unit)
}
