/*
 * Koin factory function that produces a SyncRepository. invoke forwards the scope to dispatch with
 * a fixed seed. The matching case resolves a TanGateway2, a named ObservableState and a
 * PhotoTanErrorMapper from the scope, then builds the repository from them in that order.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PresenterFactory4 : (Scope, ParametersHolder) -> SyncRepository, Any() {

    override fun invoke(scope: Scope, params: ParametersHolder): SyncRepository {
        return this.dispatch(
            170058,
            scope, params
        ) as SyncRepository
    }

    fun dispatch(seed: Int, vararg args: Any?): Any? {
        return dispatchInner(seed, *args)
    }

    // Runs the case picked by the seed modulo the keyed divisor.
    private fun dispatchInner(seed: Int, vararg args: Any?): Any? {
        when (seed % (0xda69ca01L.toInt() xor SecureRandomSource.getSeedInt())) {
            4018 -> {
                val scope = args[0] as Scope

                // Resolved with no qualifier and no parameters, so Koin fails if the scope has no
                // unqualified TanGateway2 definition.
                val tanGateway = scope.get<TanGateway2>(
                    TanGateway2::class, null, null
                )
                // Keys for decoding the qualifier name
                val nameKey = DecodeKeySource.getKey() xor 0x8748995bL.toInt()
                val nameMask = DecodeKeySource.getKey() xor 0x8748e3f2L.toInt()
                // The qualifier name is decoded at runtime from two shorts, each a key xored with
                // DecodeMaskSource.getMask(). That qualifier selects which ObservableState binding
                // gets injected.
                val observableState = scope.get<ObservableState>(
                    ObservableState::class,
                    named(
                        ResultMapper6.decodeLiteral(
                            "",
                            (nameKey xor DecodeMaskSource.getMask()).toShort(),
                            (nameMask xor DecodeMaskSource.getMask()).toShort()
                        )
                    ),
                    null
                )
                val photoTanErrorMapper = scope.get<PhotoTanErrorMapper>(
                    PhotoTanErrorMapper::class, null, null
                )
                // Argument order follows SyncRepository's constructor: gateway, then state, then
                // error mapper.
                return SyncRepository(
                    tanGateway,
                    observableState,
                    photoTanErrorMapper
                )
            }

            else -> return null
        }
    }
}
