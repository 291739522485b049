/*
 * Registers a Koin factory definition for InstalledComponent into a given Module. Both invoke and
 * install pass a fixed code to dispatchCase, which picks a branch by that code modulo a
 * key-derived value. Two branches build and index the same definition and differ only in returning
 * null or Unit. Any other remainder returns null and leaves the module untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Extends Lambda with arity 1 to match its Function1 interface.
 */
class ModuleInstaller : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = dispatchCase(62131, p1)

    fun install(module: Module) {
        dispatchCase(298873, module)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCase(code, *args)

    // The case value is the code reduced by a modulus derived from a runtime key.
    private fun dispatchCase(code: Int, vararg args: Any?): Any? {
        var result: Unit? = null
        when (code % (0xda69ca01.toInt() xor DispatchKey.value())) {
            1 -> {
                val module = args[0] as Module
                val definitionFunction =
                    InstalledComponentFactory.INSTANCE as Function2<Scope, ParametersHolder, InstalledComponent>
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // Primary type InstalledComponent sits in the root scope with a null qualifier and
                // no secondary types, and InstalledComponentFactory creates each instance.
                val definition = BeanDefinition(
                    rootScopeQualifier, InstalledComponent::class, null, definitionFunction, kind, secondaryTypes
                )
                // A factory instance factory builds a new instance on each request instead of
                // caching one.
                val factory = FactoryInstanceFactory(definition)
                // Indexing under the primary type is what lets a later lookup of
                // InstalledComponent find this factory.
                module.indexPrimaryType(factory)
                Pair(module, factory)
            }
            4017 -> {
                val module = args[0] as Module
                val definitionFunction =
                    InstalledComponentFactory.INSTANCE as Function2<Scope, ParametersHolder, InstalledComponent>
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val definition = BeanDefinition(
                    rootScopeQualifier, InstalledComponent::class, null, definitionFunction, kind, secondaryTypes
                )
                val factory = FactoryInstanceFactory(definition)
                module.indexPrimaryType(factory)
                Pair(module, factory)
                // Only this branch sets result, so it returns Unit while the same registration in
                // branch 1 returns null.
                result = Unit
            }
            else -> return null
        }
        return result
    }

    companion object {
        @JvmField
        val INSTANCE = ModuleInstaller()
    }
}
