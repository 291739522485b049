/*
 * Registers a factory binding for LoginViewModel11 in a Koin module. invoke, registerModule and
 * call all forward a selector to the private dispatch, which picks a branch from the selector's
 * remainder against a seed-derived divisor. Both matching branches build and index the same
 * definition, but only one returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ModuleRegistrationLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Whether selector 618365 registers anything depends on the remainder computed in
        // dispatch.
        return dispatch(618365, p1)
    }

    fun registerModule(module: Module) {
        dispatch(74719, module)
    }

    fun call(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    // Both cases register a factory definition in the root scope of the given module.
    @OptIn(KoinInternalApi::class)
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(mcc: Int, vararg mnc: Any?): Any? {
        var result: Unit? = null
        // If the seed makes the divisor zero, % throws ArithmeticException. A remainder other than
        // 1 or 4017 returns null without touching the module.
        when (mcc % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> {
                val module = mnc[0] as Module
                val definition = PresenterFactoryLambda.INSTANCE as Definition<LoginViewModel11>
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // A null qualifier and no secondary types bind the definition by LoginViewModel11
                // alone, in the root scope.
                val beanDefinition = BeanDefinition(
                    rootScopeQualifier,
                    LoginViewModel11::class,
                    null,
                    definition,
                    kind,
                    secondaryTypes
                )
                // Kind.Factory makes Koin run the definition again on each resolution instead of
                // caching one instance.
                val factory = FactoryInstanceFactory(beanDefinition)
                module.indexPrimaryType(factory)
                Pair(module, factory)
            }

            4017 -> {
                val module = mnc[0] as Module
                val definition = PresenterFactoryLambda.INSTANCE as Definition<LoginViewModel11>
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                val beanDefinition = BeanDefinition(
                    rootScopeQualifier,
                    LoginViewModel11::class,
                    null,
                    definition,
                    kind,
                    secondaryTypes
                )
                val factory = FactoryInstanceFactory(beanDefinition)
                module.indexPrimaryType(factory)
                Pair(module, factory)
                // Only this branch yields Unit; branch 1 also registers but returns null.
                result = Unit
            }

            else -> return null
        }
        return result
    }

    companion object {
        @JvmField
        val INSTANCE = ModuleRegistrationLambda()
    }
}
