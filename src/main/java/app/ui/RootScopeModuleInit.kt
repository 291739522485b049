/*
 * Registers PhotoTanViewModel3 in a Koin module as a root-scope factory whose instances come from
 * PresenterFactory5. The object is itself a Function1<Module, Unit>, so it can be passed where a
 * module-declaring lambda is expected. Both invoke and registerModule go through one dispatcher
 * that picks a branch by id modulo a seed-derived divisor. Each matching branch builds the same
 * definition and indexes it by type. The file-level suppression silences invisible-member errors
 * so this file can call Koin members not normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import kotlin.collections.emptyList

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

object RootScopeModuleInit: Function1<Module, Unit> {
    fun registerModule(module: Module) {
        dispatch(689067, module)
    }

    /**
     * The as Unit cast succeeds only when dispatch returns Unit. The registerModule branch and
     * unmatched ids return null.
     */
    override fun invoke(p1: Module) = dispatch(194963, p1) as Unit

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        // Uses SecureRandomSource.getSeedInt() rather than the getSeedInt2() used in the
        // navigation dispatchers.
        return when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> /* registerModule */ {
                val module: Module = args[0] as Module
                // Factory definition in the root scope
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PhotoTanViewModel3::class,
                    null,
                    PresenterFactory5 as Definition<PhotoTanViewModel3>,
                    Kind.Factory,
                    emptyList()
                )
                // With Kind.Factory and a FactoryInstanceFactory, Koin creates a new
                // PhotoTanViewModel3 on each resolution instead of keeping one.
                val factory = FactoryInstanceFactory(definition)
                // Indexing by primary type with a null qualifier lets PhotoTanViewModel3 be
                // resolved by its class alone.
                module.indexPrimaryType(factory)
                Pair(module, factory)
                // This branch returns null, so it suits registerModule but not invoke's cast.
                null
            }

            4017 -> /* invoke */ {
                val module: Module = args[0] as Module
                // Factory definition in the root scope
                val definition = BeanDefinition(
                    ScopeRegistry.rootScopeQualifier,
                    PhotoTanViewModel3::class,
                    null,
                    PresenterFactory5 as Definition<PhotoTanViewModel3>,
                    Kind.Factory,
                    emptyList()
                )
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                Pair(module, factory)
                // Returning Unit is what lets invoke's cast succeed.
                Unit
            }

            else -> null
        }
    }
}
