/*
 * Registers two factory definitions in a Koin module, TransactionBuilder from ServiceFactory8 and
 * PushTanChallengeHandler3 from KoinViewModelFactory3. Because the object is a function of Module,
 * passing it where a module body is expected runs registerDefinitions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import kotlin.Pair
import kotlin.Unit
import kotlin.collections.emptyList
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object AppModule8 : Function1<Module, Unit> {
    override fun invoke(p0: Module) = registerDefinitions(p0)

    // Registers both factory definitions in the root scope of the module.
    fun registerDefinitions(module: Module) {
        // A null qualifier and an empty secondary-type list index each definition only under its
        // primary class, and Kind.Factory yields a new instance per lookup.
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TransactionBuilder::class, null, ServiceFactory8, Kind.Factory, emptyList())).also(module::indexPrimaryType).let { Pair(module, it) }
        FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PushTanChallengeHandler3::class, null, KoinViewModelFactory3, Kind.Factory, emptyList())).also(module::indexPrimaryType).let { Pair(module, it) }
    }
}
