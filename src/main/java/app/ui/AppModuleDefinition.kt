/*
 * Registers TanConfirmViewModel as a factory definition in the Koin root scope, using
 * PasskeyResponseMapper12 as its definition, so each lookup builds a new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

val AppModuleDefinition: (Module) -> Unit = { declareModule(it) }

private fun declareModule(module: Module) {
    val scope = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val deps = emptyList<KClass<*>>()
    val passkeyMapper = PasskeyResponseMapper12
    val factory = FactoryInstanceFactory(
        BeanDefinition(scope, TanConfirmViewModel::class, null, passkeyMapper, kind, deps)
    )
    // Indexing under the primary type is what lets the definition be resolved by
    // TanConfirmViewModel's class.
    module.indexPrimaryType(factory)
    Pair(module, factory)
}
