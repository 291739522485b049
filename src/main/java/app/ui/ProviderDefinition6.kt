/*
 * Koin definition that builds an ArchiveViewModel from the given scope and parameters when the
 * seeded remainder of the code is 4018, and returns null for any other remainder.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderDefinition6 : (Scope, ParametersHolder) -> Any? {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        return dispatchAction(419118, scope, holder)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAction(i, *os)
    }

    private fun dispatchAction(i: Int, vararg os: Any?): Any? {
        when (i % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = os[0] as Scope
                val holder = os[1] as ParametersHolder
                // The first injected parameter must be a ParametersService; the view model also
                // takes an unqualified dependency and a PhotoTanErrorMapper from the scope, in
                // that constructor order.
                return holder.elementAt<ParametersService>(0, ParametersService::class).let {
                    return ArchiveViewModel(
                        scope.get(),
                        scope.get<PhotoTanErrorMapper>(),
                        it
                    )
                }
            }
            else -> return null
        }
    }
}
