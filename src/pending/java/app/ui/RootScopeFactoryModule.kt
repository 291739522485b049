package app.ui

import org.koin.core.module.Module

val ProviderModuleFactory: (Module) -> Unit = { it: Module ->
    it.factory { OnboardingViewModel() }
}
