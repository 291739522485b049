package app.ui

import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Written from its caller (PhotoTanModule): the module body it names is not in the tree; it registers definitions of
// the app that no other module registers (view models).
object FeatureModuleAgent {
    fun declareFeatureModules(module: Module) {
        module.factory<BiometricLoginViewModel>(definition = TanProviderDefinition as Definition<BiometricLoginViewModel>)
        // waits: module.factory<BiometricSetupViewModel>(definition = ProviderFactory14)
        // ScanModule registers it (same key): module.factory<CredentialsViewModel>(definition = PresenterFactory)
        module.factory<DecommissionViewModel> { params -> DecommissionViewModel(params.get(), get(), get()) }
        // waits: module.factory<LoginViewModel>(definition = TanPresenterDefinition)
        // waits: module.factory<LoginViewModel12>(definition = ServiceFactory29)
        // waits: module.factory<LoginViewModel2>(definition = ProviderDefinition3)
        // waits: module.factory<LoginViewModel4>(definition = DependencyFactory6)
        // waits: module.factory<LoginViewModel8>(definition = RequestFactoryLambda)
        module.factory<MainViewModel>(definition = ScopeProviderLambda)
        // waits: module.factory<MainViewModel2>(definition = ComponentFactory3)
        // waits: module.factory<PhotoTanLoginViewModel2>(definition = BiometryDiscardedModuleFactory)
        module.factory<PhotoTanViewModel>(definition = ProviderFactoryLambda)
        module.factory<PhotoTanViewModel11>(definition = ProviderFactory12.instance)
        // waits: module.factory<PhotoTanViewModel2>(definition = ComponentFactory)
        // waits: module.factory<PostLoginViewModel>(definition = ServiceFactory11)
        // waits: module.factory<TanViewModel>(definition = ViewModelFactory7)
        // waits: module.factory<TanViewModel2>(definition = PhotoTanScopeFactory)
        module.factory<TanViewModel7>(definition = KoinServiceFactory.INSTANCE)
        module.factory<TransactionConfirmViewModel>(definition = ServiceDefinitionLambda as Definition<TransactionConfirmViewModel>)
        // waits: module.factory<TransferViewModel>(definition = ServiceFactoryLambda8)
    }
}
