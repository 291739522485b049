package app.ui

import android.content.Context

// The alias list item that AliasDiModule builds.

typealias TrackTagManager = LinkApi

typealias ApplicationContext = Context

interface TanWrapperLogger {
    interface Factory
}

interface ViewModel<I, O>

interface LoadAliasDataSource

interface SaveAliasDataSource

class LoadAliasUseCase(val dataSource: LoadAliasDataSource)

class SaveAliasUseCase(val dataSource: SaveAliasDataSource)

class AliasEditableListItemVM {
    class Factory(
        val loadAliasUseCase: LoadAliasUseCase,
        val saveAliasUseCase: SaveAliasUseCase,
        val trackTagManager: TrackTagManager,
        val applicationContext: ApplicationContext,
        val loggerFactory: TanWrapperLogger.Factory,
    ) : ViewModel<String, String>
}
