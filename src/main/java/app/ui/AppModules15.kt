package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (other helpers, SubjectHolder2 to UiCallbacks).
object AppModules15 {
    val module: Module = module {
        single<SubjectHolder2>(definition = ParamsFactoryLambda)
        factory<UiCallbacks>(definition = ScopeResolverLambda3)
    }
}
