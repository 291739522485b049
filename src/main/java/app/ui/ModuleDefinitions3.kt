/*
 * Registers one root-scope Koin factory definition, with no qualifier or secondary types, when
 * invoked with a module; the file suppression and opt-in let it use Koin internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

@OptIn(KoinInternalApi::class)
object ModuleDefinitions3 : (Module) -> Unit {
  override fun invoke(module: Module) {
    registerDefinitions(module)
  }

  fun `registerDefinitions`(module: Module): Unit {
    val factory = FactoryInstanceFactory(BeanDefinition(
    scopeQualifier=ScopeRegistry.rootScopeQualifier,
    primaryType=TransactionViewModel2::class,
    qualifier=null,
    definition=ActivationIdAliasErrorFactory,
    kind=Kind.Factory,
    secondaryTypes=emptyList()
    ))
    // Indexing by primary type makes the definition resolvable, and Kind.Factory means each lookup
    // builds a new instance.
    module.indexPrimaryType(factory)
    Pair(module, factory)
  }
}
