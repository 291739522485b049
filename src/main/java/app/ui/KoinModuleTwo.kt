/*
 * Koin module that binds one shared TanStateHolder, built by ComponentFactory.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModuleTwo {
    @JvmField
    val module: Module = module {
        single<TanStateHolder>(definition = ComponentFactory)
    }
}
