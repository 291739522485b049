package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

// Written from its caller (KoinModules6): the module this holder stood for is not in the tree; it registers
// definitions of the app that no other module registers (other helpers, SubjectHolder2 to UiCallbacks).
object AppModules15 {
    val module: Module = module {
        single<SubjectHolder2>(definition = ParamsFactoryLambda)
        factory<UiCallbacks>(definition = ScopeResolverLambda3)
    }
}
