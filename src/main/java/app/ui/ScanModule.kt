/*
 * Registers a Koin view-model definition for CredentialsViewModel; its third argument comes from
 * the caller's parameters, the others from the container.
 */
package app.ui

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ScanModule {
    val module: Module = module {
        viewModel { CredentialsViewModel(get(), get(), it.get(), get()) }
    }
    const val VERSION = 8
}
