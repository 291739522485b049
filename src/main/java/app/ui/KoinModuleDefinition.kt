/*
 * Koin factory: each request builds a new MarketingViewModel from four resolved dependencies.
 */
package app.ui

import org.koin.core.module.Module

val KoinModuleDefinition: Module.() -> Unit = {
    factory { MarketingViewModel(get(), get(), get(), get()) }
}
