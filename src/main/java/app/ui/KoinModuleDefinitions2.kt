/*
 * Registers Koin factory definitions, so every lookup builds a new decommission view model or
 * content provider.
 */
package app.ui

import org.koin.core.module.Module

object KoinModuleDefinitions2 {

    val defineModule: Module.() -> Unit = {
        factory {
            DecommissionViewModel(
                args = it.get(),
                provider = get(),
                errorMapper = get()
            )
        }
        factory<DecommissionContentSource> {
            // The second argument is a lazy inject(); the others resolve immediately.
            DecommissionContentProvider(
                get(), inject(), get(), get(), get()
            )
        }
    }
}
