package app.ui

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

// Registers definitions of the app that no other module registers (repositories and stores).
internal val definition: Module.() -> Unit = {
    single<TokenStore>(definition = ConfiguredDefinition)
    single<AccountRepository2>(definition = ServiceFactoryLambda10)
    // waits: single<AccountStore>(definition = ServiceFactory18)
    // waits: single<AccountSyncRepository>(definition = ScopeViewModelFactory2)
    single<ActivationLetterRepository>(definition = ViewModelFactoryLambda2)
    // waits: single<AsyncCompletableRepository>(definition = DependencyFactory5)
    // waits: single<AuthRepository>(definition = DependencyFactory3)
    // waits: single<CameraXInfoStore>(definition = ScopedServiceFactory)
    single<CmsRepository>(definition = ProviderFactory8)
    single<ContentRepository>(definition = ServiceFactory21) bind NewsRepository::class
    single { DecommissionMapper() }
    single { ContentItemMapper() }
    single<LoginRepository>(definition = ScopedFactoryLambda2.INSTANCE)
    // waits: single<OneSpanAccountRepository>(definition = ScopeViewModelFactory)
    // waits: single<PageRepository>(definition = ViewModelFactory9.instance)
    single<AccountService>(definition = ServiceDefinition6) binds arrayOf(PhotoTanLoginRepository::class) // PreferenceStore2 = PhotoTanLoginRepository, same ctor
    // waits: single<SyncRepository>(definition = PresenterFactory4)
}
