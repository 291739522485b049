/*
 * Adds eight bindings to a Koin module when invoked with it: seven factories, which build a new
 * instance on each lookup, and one singleton. Each register function binds one type and can also
 * be called on its own, and invoke simply runs all of them in turn.
 */
package app.ui

import org.koin.core.module.Module

/** Registers the screen's view models and helpers into a Koin module. */
object KoinModuleRegistrar3: Function1<Module, Unit> {

    /**
     * Because the object is a Function1 of Module, it can be passed wherever a function taking a
     * module is expected.
     */
    override fun invoke(module: Module) {
        registerLoginViewModel7(module)
        registerLoginViewModel3(module)
        registerPostLoginViewModel2(module)
        registerIntegerSource(module)
        registerLabelProvider(module)
        registerRemoteFetcher2(module)
        registerIntentSource(module)
        registerBankSelectorViewModel(module)
    }

    fun registerLoginViewModel3(module: Module) {
        module.factory<LoginViewModel3>(definition = ComponentDefinition)
    }

    fun registerLoginViewModel7(module: Module) {
        // Unlike the object definitions passed elsewhere here, this creates a new definition
        // instance on every call to this function.
        module.factory<LoginViewModel7>(definition = ServiceFactory2())
    }

    fun registerPostLoginViewModel2(module: Module) {
        module.factory<PostLoginViewModel2>(definition = ProviderDefinition4)
    }

    fun registerIntegerSource(module: Module) {
        module.factory<IntegerSource>(definition = ServiceFactory14)
    }

    fun registerLabelProvider(module: Module) {
        module.factory<LabelProvider>(definition = KoinViewModelFactory2)
    }

    fun registerRemoteFetcher2(module: Module) {
        module.factory<RemoteFetcher2>(definition = ProviderDefinition2)
    }

    fun registerIntentSource(module: Module) {
        // Singleton; created eagerly only when the module is marked createdAtStart.
        module.single<IntentSource>(definition = ScopeDefinitionFactory)
    }

    fun registerBankSelectorViewModel(module: Module) {
        module.factory<BankSelectorViewModel>(definition = SelectIsolateDefinition)
    }

}
