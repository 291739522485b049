package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Registers definitions of the app that no other module registers (dispatchers, actions and mappers).
val rootScopeModuleLambda: Module.() -> Unit = {
    factory<ArgumentMapper>(definition = DependencyFactory4)
    // waits: factory<AsyncAction>(definition = ReaderFactory)
    factory<AsyncActionApi>(definition = ScopeFactoryLambda6)
    factory<AsyncActions>(definition = DefinitionLambdaK)
    factory<BidirectionalConverter<String, List<OneSpanAccount>>>(definition = RepositoryFactory4)
    single<ChallengeDispatcher>(definition = ViewModelDefinition2)
    // waits: factory<ClearedSelector3>(definition = ScopedServiceFactory4)
    factory<Combiner>(definition = DependencyFactory as Definition<Combiner>)
    factory<CryptoFunctionWrapper>(definition = SessionFactoryDefinition)
    factory<Dispatchable2>(definition = KoinResolver)
    factory<Dispatchable4>(definition = ScopeResolver.instance as Definition<Dispatchable4>)
    factory<Dispatchable6>(definition = ServiceResolver)
    single<Dispatcher>(definition = ScopeServiceLookup2)
    single<Dispatcher2>(definition = KoinServiceResolver)
    factory<PagerAction>(definition = ContextDefinitionLambda)
    single<StatefulDispatcher>(definition = ServiceFactory24)
    single<SwitchDispatcher>(definition = ScopeServiceResolver())
}
