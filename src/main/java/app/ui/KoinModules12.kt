package app.ui

import de.garmerex.phototan.infrastructure.util.ui.AppState
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (other helpers, ActivationContract to
// BusyStateHolder).
object KoinModules12 {
    val appModule: Module = module {
        // waits: factory<ActivationContract>(definition = ServiceDefinition3)
        single<AppState>(definition = AppStateProvider2)
        single<BooleanSubjectProvider>(definition = ViewModelFactoryLambda as Definition<BooleanSubjectProvider>)
        // waits: single<BusyStateHolder>(definition = RepositoryFactory3)
    }
}
