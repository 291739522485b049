package app.ui

import org.koin.core.module.Module

// Written from its caller (PhotoTanModule): the module body it names is not in the tree; it registers definitions of
// the app that no other module registers (view models).
object FeatureModuleAgent {
    fun declareFeatureModules(module: Module) {
        module.factory<BiometricSetupViewModel>(definition = ProviderFactory14)
        module.factory<LoginViewModel>(definition = TanPresenterDefinition)
        module.factory<LoginViewModel12>(definition = ServiceFactory29)
        module.factory<LoginViewModel2>(definition = ProviderDefinition3)
        module.factory<LoginViewModel4>(definition = DependencyFactory6)
        module.factory<LoginViewModel8>(definition = RequestFactoryLambda)
        module.factory<MainViewModel>(definition = ScopeProviderLambda)
        module.factory<MainViewModel2>(definition = ComponentFactory3)
        module.factory<PhotoTanLoginViewModel2>(definition = BiometryDiscardedModuleFactory)
        module.factory<PhotoTanViewModel>(definition = ProviderFactoryLambda)
        module.factory<PhotoTanViewModel11>(definition = ProviderFactory12.instance)
        module.factory<PhotoTanViewModel2>(definition = ComponentFactory)
        module.factory<PostLoginViewModel>(definition = ServiceFactory11)
        module.factory<TanViewModel>(definition = ViewModelFactory7)
        module.factory<TanViewModel2>(definition = PhotoTanScopeFactory)
        module.factory<TanViewModel7>(definition = KoinServiceFactory.INSTANCE)
        module.factory<TransactionConfirmViewModel>(definition = ServiceDefinitionLambda)
        module.factory<TransactionViewModel2>(definition = ActivationIdAliasErrorFactory)
        module.factory<TransferViewModel>(definition = ServiceFactoryLambda8)
    }
}
