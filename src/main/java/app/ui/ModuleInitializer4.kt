package app.ui

import org.koin.core.module.Module

object ModuleInitializer4 : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.factory<ChallengeViewModel>(definition = DependencyFactoryLambda)
    }

    fun registerModule(module: Module) {
        module.factory<ChallengeViewModel>(definition = DependencyFactoryLambda)
    }
}
