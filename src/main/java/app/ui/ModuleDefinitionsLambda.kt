/*
 * Registers seven factory definitions in a Koin module's root scope by building BeanDefinition
 * objects directly and indexing each under its primary class. invoke only delegates to
 * registerDefinitions, so the module lambda and a direct call have the same effect. Each
 * definition pairs a class with a factory object and is wrapped in FactoryInstanceFactory, so
 * every lookup creates a new instance. The file-level suppression lets this code reach Koin
 * declarations that are not public, such as indexPrimaryType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/** Lambda registering factory definitions in a Koin module. */
internal object ModuleDefinitionsLambda : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    registerDefinitions(module)
  }

  fun registerDefinitions(module: Module) {
    // A null qualifier keys the definition by class alone, and the empty list binds no secondary
    // types, so only requests for TransactionViewModel itself resolve it.
    val def1 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionViewModel::class,
        null, TanServiceFactory2, Kind.Factory, emptyList())
    // FactoryInstanceFactory builds a fresh object on every resolution instead of caching one.
    val instanceFactory1 = FactoryInstanceFactory(def1)
    // Indexing under the primary type is what makes the definition resolvable from the module.
    module.indexPrimaryType(instanceFactory1)
    Pair(module, instanceFactory1)
    val def2 = BeanDefinition(ScopeRegistry.rootScopeQualifier, App2AppViewModel::class, null,
        PhotoTanServiceFactory.INSTANCE, Kind.Factory, emptyList())
    val instanceFactory2 = FactoryInstanceFactory(def2)
    module.indexPrimaryType(instanceFactory2)
    Pair(module, instanceFactory2)
    val def3 = BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionSubmitter::class,
        null, ServiceDefinitionProvider, Kind.Factory, emptyList())
    val instanceFactory3 = FactoryInstanceFactory(def3)
    module.indexPrimaryType(instanceFactory3)
    Pair(module, instanceFactory3)
    val def4 = BeanDefinition(ScopeRegistry.rootScopeQualifier, CompletionSource::class, null,
        LegalLinksModule, Kind.Factory, emptyList())
    val instanceFactory4 = FactoryInstanceFactory(def4)
    module.indexPrimaryType(instanceFactory4)
    Pair(module, instanceFactory4)
    val def5 = BeanDefinition(ScopeRegistry.rootScopeQualifier, DeepLinkParams::class, null,
        ScopeFactory5, Kind.Factory, emptyList())
    val instanceFactory5 = FactoryInstanceFactory(def5)
    module.indexPrimaryType(instanceFactory5)
    Pair(module, instanceFactory5)
    // App2AppViewModel's session step (PhotoTanServiceFactory asks for it).
    val def6 = BeanDefinition(ScopeRegistry.rootScopeQualifier, AsyncActionProvider::class, null,
        DependencyFactory2, Kind.Factory, emptyList())
    val instanceFactory6 = FactoryInstanceFactory(def6)
    module.indexPrimaryType(instanceFactory6)
    Pair(module, instanceFactory6)
    // App2AppViewModel's TAN check (PhotoTanServiceFactory asks for it).
    val def7 = BeanDefinition(ScopeRegistry.rootScopeQualifier, BooleanStreamProvider::class, null,
        TanViewModelFactory, Kind.Factory, emptyList())
    val instanceFactory7 = FactoryInstanceFactory(def7)
    module.indexPrimaryType(instanceFactory7)
    Pair(module, instanceFactory7)
  }
}
