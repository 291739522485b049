/*
 * Koin definition lambda that builds PhotoTanViewModel11. invoke forwards the scope and parameters
 * to a key switch. Its 4018 case takes FullScreenErrorArgs from the first parameter, resolves a
 * Provider and a PhotoTanErrorMapper from the scope, and passes all three to the constructor. The
 * companion keeps one lazily created instance to use as the definition.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProviderFactory12() : (Scope, ParametersHolder) -> PhotoTanViewModel11 {
    private fun invokeSwitch(`$switchField`: Int, vararg `$args`: Any?): Any? {
        return when ((`$switchField` % 0xda69ca01.toInt().xor(SecureRandomSource.getSeedInt()))) {
            4018 -> {
                run {
                    val `$params`: Scope = `$args`[0] as Scope
                    val args: ParametersHolder = `$args`[1] as ParametersHolder
                    // The caller must pass FullScreenErrorArgs as the first parameter; a missing
                    // or differently typed first parameter fails here.
                    val errorFlow: FullScreenErrorArgs = args.elementAt(0, FullScreenErrorArgs::class)
                    val tanRefreshable: Provider<ContentRepository3> =
                        `$params`.get(Provider::class, null, null)
                    val errorMapper: PhotoTanErrorMapper = `$params`.get(PhotoTanErrorMapper::class, null, null)
                    PhotoTanViewModel11(
                        tanRefreshable,
                        errorMapper,
                        errorFlow
                    )
                }
            }
            else -> {
                null
            }
        }
    }

    fun dispatch(`$switchField`: Int, vararg `$args`: Any?): Any? = invokeSwitch(`$switchField`, *`$args`)

    override fun invoke(p1: Scope, p2: ParametersHolder): PhotoTanViewModel11 {
        // Any case other than 4018 returns null, which this non-null cast rejects.
        return invokeSwitch(610064, p1, p2) as app.ui.PhotoTanViewModel11
    }

    companion object {
        /**
         * The lazy delegate creates the factory on first access and, in its default synchronized
         * mode, shares that one instance across threads.
         */
        val instance: (Scope, ParametersHolder) -> app.ui.PhotoTanViewModel11 by lazy {
            ProviderFactory12()
        }
    }
}
