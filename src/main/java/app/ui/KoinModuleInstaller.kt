/*
 * Registers a Koin factory that builds a new LockViewModel on each request, with its three
 * constructor arguments resolved by Koin.
 */
package app.ui

import org.koin.core.module.Module

object KoinModuleInstaller : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory { LockViewModel(get(), get(), get()) }
    }
}
