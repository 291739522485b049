/*
 * Registers AccountSelectViewModel in a Koin module as a root-scope factory with no qualifier and
 * no secondary types, built by ModuleDefinitionLambda.instance. The file-level suppression gives
 * access to Koin's internal definition and indexing API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

object ModuleInstaller2 : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.registerModule()
    }


    private fun Module.registerModule(): Pair<Module, InstanceFactory<AccountSelectViewModel>> {
        val classObj = AccountSelectViewModel::class
        val qualifier: Qualifier? = null
        val lambda = ModuleDefinitionLambda.instance


        val factoryDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            classObj,
            qualifier,
            lambda,
            Kind.Factory,
            emptyList()
        )

        val factoryInstance = FactoryInstanceFactory(factoryDefinition)

        // Indexing under the primary type makes the definition resolvable by class; Kind.Factory
        // means each resolution builds a new instance.
        indexPrimaryType(factoryInstance)

        return this to factoryInstance
    }
}
