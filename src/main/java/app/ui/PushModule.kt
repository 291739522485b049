/*
 * Registers PushLoginViewModel in a Koin module as a factory, so each resolution creates a new
 * instance.
 */
package app.ui

import org.koin.core.module.Module

object PushModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            factory<PushLoginViewModel>(
                definition = ServiceFactory15
            )
        }
    }
}
