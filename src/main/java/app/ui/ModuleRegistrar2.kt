/*
 * Registers a Koin factory definition for CheckInfoViewModel in the root scope, with no qualifier
 * and no secondary types; the object itself can be passed wherever a (Module) -> Unit is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object ModuleRegistrar2 : (Module) -> Unit {
    override fun invoke(p1: Module) {
        registerModule(p1)
    }

    fun registerModule(module: Module) {
        // Kind.Factory means each request builds a new instance, and the file-level suppression is
        // what allows calling these non-public Koin members here.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier,
            CheckInfoViewModel::class,
            null, PhotoTanViewModelDefinition, Kind.Factory, emptyList())))
    }
}
