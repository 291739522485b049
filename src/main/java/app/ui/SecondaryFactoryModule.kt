/*
 * Registers a Koin factory that builds a new LockViewModel per request, with three injected
 * arguments.
 */
package app.ui

import org.koin.core.module.Module

val SecondaryFactoryModule: (Module) -> Unit = { it: Module ->
    it.factory { LockViewModel(get(), get(), get()) }
}
