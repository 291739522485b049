/*
 * Registers with Koin, created eagerly at start, one shared AuthService built by
 * PinResetPresenterFactory and four view models for the pin reset flow.
 */
package app.ui

import obbezo.BiometricAuthenticationViewModel
import obbezo.CheckPersonalInfoViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

object PinResetModule {
    val module = module(createdAtStart = true) {
        single<AuthService> { params ->
            PinResetPresenterFactory.create(this, params)
        }
        // The last constructor argument comes from parameters supplied at injection time; the
        // others are resolved from the container by type.
        viewModel { params -> NewPinViewModel(get(), get(), get(), params.get()) }
        viewModel { PinResetSuccessViewModel(get(), get()) }
        viewModel { CheckPersonalInfoViewModel(get(), get()) }
        viewModel { params -> BiometricAuthenticationViewModel(params.get(), get(), get()) }
    }
}
