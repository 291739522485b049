package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (services, APIs and gateways).
object AppModules13 {
    val koinModule: Module = module {
        factory<ActivationCheckApi>(definition = PresenterDefinition)
        factory<ChallengeApi>(definition = ScopeDefinitionLambda3)
        factory<ChallengeService>(definition = ViewModelFactory)
        factory<LinkApi>(definition = ComponentFactoryLambda as Definition<LinkApi>)
        factory<LoginService2>(definition = ChallengeServiceDefinition)
        // AppKoinModule registers it (same key): factory<OneSpanAccountRegistrar>(definition = ViewModelFactory10())
        factory<TanGateway>(definition = CameraViewModelFactory)
        factory<TanService>(definition = PinResetDefinitionLambda)
        // waits: factory<RemoteCompletableApi>(definition = ScopedFactoryLambda3())
        factory<RemoteFetcher>(definition = DependencyFactory7)
        factory<RequestSender>(definition = ViewModelFactoryLambda5)
        // waits: factory<ServiceInteractor>(definition = ServiceDefinition.INSTANCE)
        factory<TanGateway2>(definition = ViewModelFactory5)
        // waits: factory<TokenRequester>(definition = ServiceFactory26)
    }
}
