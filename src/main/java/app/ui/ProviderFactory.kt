/*
 * Builds a LimitChecker from a Koin scope. A singleton two-argument factory forwards the scope and
 * parameters to dispatch. On the matching branch, dispatch decodes a qualifier name and resolves
 * two things: an unqualified Provider of ContentRepository3 and an ObservableState of Int
 * registered under that name. Unmatched remainders return null.
 */
package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ProviderFactory : (Scope, ParametersHolder) -> Any? {
    override fun invoke(_scope: Scope, _params: ParametersHolder): Any? =
        dispatch(435722, _scope, _params)

    fun dispatch(_opcode: Int, vararg _args: Any?): Any? {
        return when (_opcode % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val it = _args[0] as Scope
                // The parameters are cast but never read; a wrong type for either argument throws
                // ClassCastException.
                val params = _args[1] as ParametersHolder
                // Decode the qualifier name
                val mask = MaskSource.getMask() xor 0xf0d2b396.toInt()
                val seed = 0xffffbe68.toInt()
                // Both keys are cut to 16 bits and sign-extended, so only the low half of each
                // nonce-based value counts.
                val xorKey = (SecureRandomSource2.generateNonce() xor mask).toShort().toInt()
                val stepKey = (SecureRandomSource2.generateNonce() xor seed).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.forChar(c)
                    // Each code point loses its index times stepKey, xored with xorKey.
                    codePoints[length] = codec.encode(codec.decode(c) - ((length * stepKey) xor xorKey))
                    length++
                }
                val content = String(codePoints, 0, length)
                // Koin throws if either definition is missing, so the ObservableState must be
                // registered under exactly the decoded name.
                LimitChecker(
                    it.get<Provider<ContentRepository3>>(
                        Provider::class,
                        null,
                        null
                    ), it.get<ObservableState<Int>>(
                        ObservableState::class,
                        named(content),
                        null
                    )
                )
            }
            else -> null
        }
    }
}
