/*
 * Registers a factory definition for PhotoTanViewModel4 in a Koin module, reaching Koin internals
 * that the file-level suppression makes visible. Both invoke and register pass the module to one
 * switch with their own fixed opcode, which is reduced modulo a seed-derived value at runtime. The
 * two matching cases build the same BeanDefinition under the root scope qualifier and index its
 * factory as the module's primary type. Any other result registers nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

internal object ModuleRegistrar3: (Module) -> 
            Unit {


    fun dispatch
    (opcode: Int, vararg args: Any?): Any? {
        return dispatchCase(opcode, args)
    }

    private fun dispatchCase
    (opcode: Int, args: Array<out Any?>): Any? {
        return when (opcode % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            4017 -> {
                val module = args[0] as Module
                val definition = ProviderFactory4

                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                val directive = null
                val  scope = rootScope
                // No qualifier and an empty secondary type list, so the definition binds
                // PhotoTanViewModel4 alone.
                val p = BeanDefinition(scope, PhotoTanViewModel4::class, directive, definition, kind, list)
                val factory = FactoryInstanceFactory(p)
                val bind = factory as InstanceFactory<*>
                // Kind.Factory with FactoryInstanceFactory means each resolution builds a fresh
                // instance.
                module.indexPrimaryType(bind)
                Pair(module, factory)
                Unit
            }
            // Repeats case 4017 step for step but returns null instead of Unit; invoke and
            // register discard the result either way.
            1 -> {

                val  argument = args[0]
                val  module = argument as Module
                val  definition = ProviderFactory4
                val  rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                val  directive = null
                val  scope = rootScope
                val  p = BeanDefinition(scope, PhotoTanViewModel4::class, directive, definition, kind, list)
                val  factory = FactoryInstanceFactory(p)
                val  bind = factory as InstanceFactory<*>
                module.indexPrimaryType(bind)
                Pair(module, factory)
                null

            }

            else -> null
        }
    }

    override fun invoke(module: Module) {
        dispatchCase(759499, arrayOf<Any?>(module))
    }

    fun register(module: Module) {
        dispatchCase(489819, arrayOf<Any?>(module))
    }

}
