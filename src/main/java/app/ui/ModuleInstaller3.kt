/*
 * When invoked as a function, adds a factory definition for AccountSelectionViewModel to a Koin
 * module, building it from Koin internal types, which the file-level suppression permits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object ModuleInstaller3 : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Registers AccountSelectionViewModel as a factory in the root scope.
        val definition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            AccountSelectionViewModel::class,
            null,
            AccountSelectionViewModelDefinition,
            Kind.Factory,
            emptyList(),
        )
        // A FactoryInstanceFactory yields a new instance on each lookup, and indexPrimaryType
        // files it under the view model's class.
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        Pair(module, factory)
    }
}
