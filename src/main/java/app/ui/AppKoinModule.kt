/*
 * Registers one shared OneSpanAccountSync in Koin, exposed as OneSpanAccountRegistrar.
 */
package app.ui

import org.koin.dsl.module

internal object AppKoinModule {
    val koinModule = module {
        single { OneSpanAccountSync(get()) as OneSpanAccountRegistrar }
    }
}
