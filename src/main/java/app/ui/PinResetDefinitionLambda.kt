/*
 * Defines how Koin builds an ActivationService from a login service, a token store and a qualified
 * string state. It fetches the first two by type. It then rebuilds the qualifier name at runtime
 * from seed-derived keys and a key table, and uses that name to resolve the named ObservableState.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object PinResetDefinitionLambda: (Scope, ParametersHolder) -> TanService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TanService {
        return handleCreate(693084, scope, parameters) as TanService
    }
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCreate(i, *os)
    }
    private fun handleCreate(i: Int, vararg os: Any?): Any? {
        when (i % (0xDA69CA01.toInt() xor SeedProvider.view())) {
            4018 -> {
                val scope = os[0] as Scope
                val parameters = os[1] as ParametersHolder
                val activationService = scope.get<LoginService2>(LoginService2::class, null, null)
                val tokenStore = scope.get<TokenStore>(TokenStore::class, null, null)
                // Qualifier name is decoded at runtime
                val baseSeed = 0x5cac71ed xor 0x7de63c01 xor 0x214a2eef
                val stepSeed = SeedProvider.view() xor 0xDA69D89C.toInt()
                // toShort keeps only the low 16 bits, sign-extended when the value is later used
                // in Int arithmetic.
                val baseKey = (baseSeed xor CheckSeedProvider.seed()).toShort()
                val stepKey = (CheckSeedProvider.seed() xor stepSeed).toShort()
                val encoded = ""
                // The array is sized by UTF-16 length, which is never less than the code-point
                // count, so index stays in bounds. Only the first index slots are turned into the
                // string.
                val decoded = IntArray(encoded.length)
                val reader = CodePointIterator(encoded)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    val tableKey = StringKeyTable.keys[index % StringKeyTable.keys.size]
                    // For each position, the key is twice baseKey plus index times stepKey, XORed
                    // with the cycling table entry. With baseKey 3, stepKey 2, index 1 and table
                    // entry 5, (3+3+2) xor 5 gives 13, which is added to the code point's value.
                    val mixed = (baseKey + baseKey + index * stepKey) xor tableKey.toInt()
                    decoded[index] = codec.fromValue(mixed + value)
                    index++
                }
                val qualifier = named(String(decoded, 0, index))
                // Resolution fails in Koin if no ObservableState is registered under this exact
                // name.
                val observableState = scope.get<ObservableState<String>>(ObservableState::class, qualifier, null)
                return ActivationService(activationService, tokenStore, observableState)
            }
            else -> return null
        }
    }
}
