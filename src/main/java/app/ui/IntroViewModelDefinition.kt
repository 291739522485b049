package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** IntroViewModel's Koin definition: the screen type comes from the fragment's arguments. */
val IntroViewModelDefinition: Scope.(ParametersHolder) -> IntroViewModel = { IntroViewModel(it.get(), get(), get()) }
