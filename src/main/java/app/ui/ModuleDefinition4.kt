package app.ui

import org.koin.core.module.Module

/** Registers a factory for [IntroViewModel] in the given module. */
object ModuleDefinition4 : Function1<Module, Unit> {
    override fun invoke(scope: Module) {
        scope.factory<IntroViewModel>(definition = IntroViewModelDefinition)
    }
}
