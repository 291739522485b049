package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (other helpers, EventTracker to
// ErrorMessageFormatter).
object AppModules18 {
    val koinModule: Module = module {
        factory<EventTracker>(definition = ParamServiceLookup)
        factory<Initializer>(definition = ServiceFactoryLambda11)
        factory<ErrorMessageFormatter>(definition = ScopedViewModelFactory)
    }
}
