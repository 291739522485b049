package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Written from its caller (KoinConstants): the module body it names is not in the tree; it registers definitions of
// the app that no other module registers (sources, loaders and providers).
object ModuleSource : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<AccountLoaderImpl>(definition = ServiceFactoryLambda7)
        module.factory<ActivityFileLoader>(definition = ScopedFactory)
        module.factory<AliasDataSource>(definition = ScopeFactoryLambda12)
        module.factory<AsyncResultSource>(definition = ViewModelFactory11)
        module.factory<CompletableProvider>(definition = ViewModelDefinition3)
        module.factory<CompletableProvider2>(definition = ViewModelFactory8)
        module.factory<CompletableProvider5>(definition = ServiceFactory12)
        module.factory<CredentialSource>(definition = ScopeViewModelFactoryLambda)
        module.factory<EventSource>(definition = ScopeInstanceFactory)
        module.factory<ItemSource2>(definition = AbortViewModelFactory)
        module.single<InMemoryLogTree>(definition = ScopedContextFactory as Definition<InMemoryLogTree>)
        module.factory<LogSource>(definition = KoinScopeFactory)
        module.factory<ContextProvider>(definition = ContextDefinition)
        module.factory<MarketingMessageSource>(definition = ScopeFactory)
        module.factory<NameSource>(definition = ServiceFactoryLambda2)
        module.factory<NewsContentSource>(definition = ProviderFactoryLambda3)
        module.factory<OneSpanAccountSource>(definition = ScopeFactoryLambda4)
        module.factory<PageCountSource>(definition = ScopeFactoryLambda9)
        module.factory<PageLoader>(definition = ViewModelFactory3.INSTANCE)
        module.factory<ProviderInteractor>(definition = ProviderDefinition.INSTANCE)
        module.single<ProviderManager>(definition = ProviderFactory2)
        module.factory<ProviderService>(definition = ProviderFactory7)
        module.factory<PushTanChallengeSource>(definition = RepositoryFactory2)
        module.factory<RemoteSource>(definition = UseCaseDefinition2)
        module.factory<SessionProvider>(definition = ScopedPairFactory.INSTANCE)
        module.factory<Sha256Provider>(definition = ParametersFactory)
        module.factory<SignalSource>(definition = ScopeParamsDefinition)
        module.factory<SingleResultSource>(definition = WrapperFactory.instance)
        module.factory<StringLoader>(definition = ViewModelDefinition)
        module.factory<TanRequestSource>(definition = ContextFactory)
        module.factory<TextProvider2>(definition = ScopeParameterLambda)
        module.factory<ValueProvider>(definition = ScopeGetterDefinition)
    }
}
