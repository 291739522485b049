/*
 * Registers Koin factory bindings, so each request builds a fresh load use case, save use case and
 * list-item view model factory from the container's other bindings.
 */
package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

object AliasDiModule {

    @Suppress(
        "LONG_METHOD",
    )
    val koinModule: Module = module {
        // Koin resolves each get when the factory runs, so a missing binding fails at that moment
        // rather than at startup.
        factory { LoadAliasUseCase(dataSource = get<LoadAliasDataSource>()) }
        factory {
            SaveAliasUseCase(
                dataSource = get<SaveAliasDataSource>(),
            )
        }
        // Registered under ViewModel<String, String>, so callers must ask for that type, not for
        // the concrete Factory class.
        factory<ViewModel<String, String>> {
            AliasEditableListItemVM.Factory(
                loadAliasUseCase = get<LoadAliasUseCase>(),
                saveAliasUseCase = get<SaveAliasUseCase>(),
                trackTagManager = get<TrackTagManager>(),
                applicationContext = get<ApplicationContext>(),
                loggerFactory = get<TanWrapperLogger.Factory>(),
            )
        }
    }
}
