package app.ui

import org.koin.core.module.Module

// Written from its caller (AppModules9): the module body it names is not in the tree; it registers definitions of
// the app that no other module registers (repositories and stores).
internal val definition: Module.() -> Unit = {
    single<TokenStore>(definition = ConfiguredDefinition)
    single<AccountRepository2>(definition = ServiceFactoryLambda10)
    single<AccountStore>(definition = ServiceFactory18)
    single<AccountSyncRepository>(definition = ScopeViewModelFactory2)
    single<ActivationLetterRepository>(definition = ViewModelFactoryLambda2)
    single<AsyncCompletableRepository>(definition = DependencyFactory5)
    single<AuthRepository>(definition = DependencyFactory3)
    single<CameraXInfoStore>(definition = ScopedServiceFactory)
    single<CmsRepository>(definition = ProviderFactory8)
    single<ContentRepository>(definition = ServiceFactory21)
    single<LoginRepository>(definition = ScopedFactoryLambda2.INSTANCE)
    single<OneSpanAccountRepository>(definition = ScopeViewModelFactory)
    single<PageRepository>(definition = ViewModelFactory9.instance)
    single<PreferenceStore2>(definition = ServiceDefinition6)
    single<SyncRepository>(definition = PresenterFactory4)
}
