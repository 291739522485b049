package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (other helpers, ConfigKeys to ErrorFormatter).
object AppModules12 {
    val module: Module = module {
        single<ConfigKeys>(definition = ScopeFactoryLambda)
        factory<Defaults24>(definition = ServiceFactory20)
        factory<ErrorFormatter>(definition = PlainServiceFactory)
    }
}
