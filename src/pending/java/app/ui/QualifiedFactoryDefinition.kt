/*
 * Koin definition lambda that builds an OnlineAccountsRepository from an AccountsApi and an
 * AccountsStore. The store is resolved under a named qualifier whose text is decoded from code
 * points at call time. invoke forwards to dispatchFactory, which acts only on one seed remainder
 * and otherwise returns null.
 */
package app.ui

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object QualifiedFactoryDefinition : Lambda<Any?>(0x5b3133fa xor 0x5b3133f8), (Scope, ParametersHolder) -> Any? {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return dispatchFactory(352702, p1, p2)
    }

    fun dispatchFactory(p0: Int, vararg args: Any?): Any? {
        return when (p0 % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4018 -> {
                val scope = args[0] as Scope
                val holder = args[1] as ParametersHolder

                val api: AccountsApi = scope.get()

                // Decodes the qualifier name under which the store is bound.
                val nameKey = ((968269284.inv() and 0x9b6e82c) or (162981932.inv() and 0x39b69de4)) xor 0x30000913
                val pairKey = (0x62422156 or 0x5b4e4e49) and (1648501078.inv() or 1531858505.inv())
                // shift and offset are each CipherBias.value() XORed with a constant, then
                // truncated to Short.
                val shift = (CipherBias.value() xor nameKey).toShort()
                val offset = (CipherBias.value() xor (pairKey xor 0x390c5855)).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point moves by offset minus shift minus its position. For example,
                    // shift 3 and offset 10 at index 1 add 6.
                    val code = codec.toCode(codePoint) - (shift + index)
                    codes[index] = codec.fromCode(code + offset)
                    index++
                }
                // Only the first index entries form the name, because the array is sized by char
                // count while the loop steps by code points.
                val qualifier = named(String(codes, 0, index))

                // The store must be registered under this same qualifier, or Koin cannot resolve
                // it and the definition fails.
                val store: AccountsStore = scope.get(qualifier)

                OnlineAccountsRepository(api, store)
            }
            else -> null
        }
    }
}
