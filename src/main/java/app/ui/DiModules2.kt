package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (use cases, interactors and navigators).
object DiModules2 {
    val module: Module = module {
        factory<ActivationGuideNavigator>(definition = DefinitionFactory)
        factory<ActivationStep>(definition = ContextModule)
        factory<ActivationStepHandler>(definition = ServiceDefinition2)
        single<BiometricKeyManager>(definition = ContextServiceFactory2)
        // waits: factory<LoginFlow>(definition = KoinViewModelFactory)
        factory<LoginNavigator2>(definition = ScopeFactoryLambda2)
        // waits: factory<OneSpanAccountUseCase2>(definition = ScopeFactoryLambda5)
        // waits: factory<TanUseCase>(definition = TanUseCaseDefinition)
        // waits: factory<TransactionInteractor>(definition = TransactionDefinition.INSTANCE)
    }
}
