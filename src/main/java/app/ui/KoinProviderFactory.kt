/*
 * Builds a PushTanViewModel from a Koin scope and its parameters: the first parameter supplies the
 * fragment arguments, and the scope supplies the error mapper and a ContentRepository3 provider.
 * invoke and dispatch share createProvider, which yields null for any unmatched variant.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Reflection

object KoinProviderFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(rawScope: Any?, rawParams: Any?): Any? {
        return createProvider(601762, rawScope, rawParams)
    }

    fun dispatch(variant: Int, vararg args: Any?): Any? {
        return createProvider(variant, *args)
    }

    private fun createProvider(variant: Int, vararg args: Any?): Any? {
        return when (variant % (CommonUtils.getSeedInt() xor 0xDA69CA01.toInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val params = args[1] as ParametersHolder
                // Reads parameter 0 as PushTanFragmentArgs, so the resolving call must pass these
                // arguments first.
                val args = params.elementAt(0, Reflection.getOrCreateKotlinClass(PushTanFragmentArgs::class.java)) as PushTanFragmentArgs
                // Both scope lookups use no qualifier and no extra parameters, so the scope needs
                // unqualified definitions of these types.
                val errorMapper = scope.get(Reflection.getOrCreateKotlinClass(PhotoTanErrorMapper::class.java), null, null) as PhotoTanErrorMapper
                val provider = scope.get(Reflection.getOrCreateKotlinClass(Provider::class.java), null, null) as Provider<ContentRepository3>
                PushTanViewModel(provider, errorMapper, args)
            }
            else -> null
        }
    }
}
