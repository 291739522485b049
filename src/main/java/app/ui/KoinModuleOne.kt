/*
 * Koin module that registers the useCoordinator11 definitions and resolves both the touch provider
 * and the key-event source from the container.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleOne {
    @JvmField
    val module: Module = module {
        useCoordinator11(
            touchProvider = { get() },
            makeKeyEvent = { get() }
        )
    }
}
