package app.ui

import org.koin.core.module.Module

// Registers the view model, the shared service and the data source in the given Koin module.
internal object ModuleDefinitions : (Module) -> Unit {
    override operator fun invoke(module: Module) {
        module.factory { ThemeSelectionViewModel(get(), get(), it.get(), get(), get(), get()) }
        module.single<SessionHolder>(definition = ContextServiceFactory)
        module.factory(definition = DataSourceFactory)
    }
}
