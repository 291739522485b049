package app.ui

import org.koin.core.module.Module
import org.koin.dsl.module

// Registers definitions of the app that no other module registers (checks, validators and gates).
object KoinModules7 {
    val module: Module = module {
        factory<RequestGate>(definition = KoinModuleDefinition2.INSTANCE)
        factory<AccessibilityStateChecker>(definition = ContextFactory3)
        factory<AccountChannelValidator>(definition = DefaultServiceFactory)
        factory<ActiveCheck>(definition = ServiceFactory9)
        factory<AvailabilityCheck>(definition = SessionModuleFactory)
        factory<AvailabilityChecker2>(definition = ServiceFactory22.instance)
        factory<ConditionChecker>(definition = RepositoryFactory5)
        factory<ConfirmGate>(definition = ViewModelFactory6)
        factory<PurposeChecker>(definition = UseCaseFactoryLambda as org.koin.core.definition.Definition<PurposeChecker>)
        factory<StatusCheck>(definition = ContextDependencyFactory)
        factory<PushTanChallengeVerifier>(definition = TanCoreDefinition)
        // waits: factory<TanValidator>(definition = RepositoryFactory6)
    }
}
