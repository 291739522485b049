/*
 * Registers a HomeViewModel2 factory in a Koin module by building the root-scope BeanDefinition
 * and factory directly; invoking the object just calls registerModule. Each resolution then yields
 * a new HomeViewModel6 wrapping a HomeRouter2 whose arguments are all null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object KoinModuleRegistrar6 : (Module) ->
Unit {
    override fun invoke(module: Module) {
        registerModule(module)
    }

    fun registerModule(module: Module) {
        val beanDefinition = BeanDefinition<HomeViewModel2>(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = HomeViewModel2::class,
            qualifier = null,
            definition = { _ -> HomeViewModel6(HomeRouter2(to = null , deviceHostService = null , router = null )) as HomeViewModel2
            },
            kind = Kind.Factory,
            secondaryTypes = listOf())
        val factory = FactoryInstanceFactory<HomeViewModel2>(beanDefinition)
        // Indexing under the primary type makes this factory findable by HomeViewModel2.
        module.indexPrimaryType(factory)
        Pair(module, factory)
    }
}
