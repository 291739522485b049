package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.binds

// Registers definitions of the app that no other module registers (sources, loaders and providers).
object ModuleSource : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory<ActionSource3> { SchedulingCompletableSource(get()) }
        module.factory<AccountLoaderImpl>(definition = ServiceFactoryLambda7)
        module.factory<ActivityFileLoader>(definition = ScopedFactory)
        module.factory<AliasDataSource>(definition = ScopeFactoryLambda12) binds arrayOf(CredentialSource::class)
        // waits: module.factory<AsyncResultSource>(definition = ViewModelFactory11)
        // waits: module.factory<CompletableProvider>(definition = ViewModelDefinition3)
        // waits: module.factory<CompletableProvider2>(definition = ViewModelFactory8)
        module.factory<CompletableProvider5>(definition = ServiceFactory12)
        // App2AppViewModel's session step (CompletableTask): its one implementation
        module.factory<CompletableProvider3> { PushTanActivation(get(), get(), get(named("")), get()) }
        // CompletableTask's account step: its one implementation
        module.factory<Dispatchable3> { OneSpanAccountSync2(get(), get(), get(), get(), get(), get(named(""))) }
        // waits: module.factory<CredentialSource>(definition = ScopeViewModelFactoryLambda) (meanwhile DataLoader, bound above)
        module.factory<EventSource>(definition = ScopeInstanceFactory)
        module.factory<ItemSource2>(definition = AbortViewModelFactory)
        module.single<InMemoryLogTree>(definition = ScopedContextFactory as Definition<InMemoryLogTree>)
        module.factory<LogSource>(definition = KoinScopeFactory)
        module.single<LocaleResolver>(definition = ScopeFactoryLambda14 as Definition<LocaleResolver>)
        module.factory<ContextProvider>(definition = ContextDefinition)
        module.factory<MarketingMessageSource>(definition = ScopeFactory)
        module.factory<NameSource>(definition = ServiceFactoryLambda2)
        // waits: module.factory<NewsContentSource>(definition = ProviderFactoryLambda3)
        module.factory<OneSpanAccountSource>(definition = ScopeFactoryLambda4)
        module.factory<PageCountSource>(definition = ScopeFactoryLambda9)
        // LoginViewModel5's check (its one implementation)
        module.factory<AvailabilityChecker3> { LocaleRepository(get()) }
        // waits: module.factory<PageLoader>(definition = ViewModelFactory3.INSTANCE)
        module.factory<PhotoTanErrorMapper> { CmsPhotoTanErrorMapper(get()) }
        module.single<Provider<ContentRepository3>>(definition = CmsProviderFactory)
        // waits: module.factory<ProviderInteractor>(definition = ProviderDefinition.INSTANCE)
        module.single<ProviderManager>(definition = ProviderFactory2)
        // waits: module.factory<ProviderService>(definition = ProviderFactory7)
        // waits: module.factory<PushTanChallengeSource>(definition = RepositoryFactory2)
        module.factory<PushTanChallengeSource>(definition = ServiceFactory25 as Definition<PushTanChallengeSource>)
        module.factory<RemoteSource>(definition = UseCaseDefinition2)
        module.factory<SessionProvider>(definition = ScopedPairFactory.INSTANCE)
        module.factory<PushTanService>(definition = ServiceDefinitionFactory as Definition<PushTanService>) binds arrayOf(PushTanChallengeService::class, PushTanChallengeSource2::class, TanActivationService::class)
        module.factory<Sha256Provider>(definition = ParametersFactory)
        module.factory<SignalSource>(definition = ScopeParamsDefinition)
        module.factory<SingleResultSource>(definition = WrapperFactory.instance)
        module.factory<StringLoader>(definition = ViewModelDefinition)
        // waits: module.factory<TanRequestSource>(definition = ContextFactory)
        // waits: module.factory<TextProvider2>(definition = ScopeParameterLambda)
        // waits: module.factory<ValueProvider>(definition = ScopeGetterDefinition)
    }
}
