/*
 * Serves as a Koin definition lambda that takes a Scope and a ParametersHolder and returns a new
 * KeyFilter typed as OpcodeDispatcher. invoke sends a fixed code to dispatch, which runs the
 * factory only for remainder 4018 and returns null otherwise. Both arguments are null-checked with
 * parameter names assembled at call time. The class holds no fields, so the shared INSTANCE can
 * serve every caller.
 */
package app.ui

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ServiceFactory13 : Lambda<Any?>(SaltSource.getSalt() xor 0x234e4c38), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(477232, p1, p2)

    fun call(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    // Selects the handler by the call code modulo a runtime key.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0xda69ca01.toInt() xor SeedGenerator.getObfuscatedSeedInt())) {
            4018 -> {
                val p1 = args[0] as Scope
                val p2 = args[1] as ParametersHolder

                val scopeKey = (EntropySource.getEntropy() xor
                    (((0x162fa0f4 or 0x86ab034) and (372220148.inv() or 141209652.inv())) xor 0x1e453daf)).toShort()
                val scopeCodePoints = IntArray("".length)
                val scopeReader = CodePointReader("")
                var scopeIndex = 0
                while (scopeReader.hasNext()) {
                    val codePoint = scopeReader.next()
                    val codec = Codec.get(codePoint)
                    val value = codec.width(codePoint)
                    // The offset argument is three times the key plus the position plus the width;
                    // key 1, index 0 and width 50 give offset(53).
                    val tripled = scopeKey.toInt() + scopeKey.toInt() + scopeKey.toInt()
                    scopeCodePoints[scopeIndex] = codec.offset(tripled + scopeIndex + value)
                    scopeIndex++
                }
                Intrinsics.checkNotNullParameter(p1, String(scopeCodePoints, 0, scopeIndex))

                val state = SeedState.getStateKey()
                val stateMask = (0x4d72bea7 or 0xbda0561e.toInt()) and (1299365543.inv() or (-1113565666).inv())
                val stateKey = stateMask xor state
                val holderKey1 = (MaskSource.getMask() xor
                    (((939962058.inv() and 0x107e11f9) or (276697593.inv() and 0x3806aeca)) xor 0xd7874963.toInt())).toShort()
                val holderKey2 = (MaskSource.getMask() xor stateKey).toShort()
                val holderCodePoints = IntArray("".length)
                val holderReader = CodePointReader("")
                var holderIndex = 0
                while (holderReader.hasNext()) {
                    val codePoint = holderReader.next()
                    val codec = Codec.get(codePoint)
                    val value = codec.width(codePoint)
                    // KEYS is cycled by position, so with four entries index 5 uses KEYS[1]; an
                    // empty KEYS would throw ArithmeticException on the first code point.
                    val tableKey = KeyTable.KEYS[holderIndex % KeyTable.KEYS.size]
                    // The key-one term is doubled and key two is scaled by the position; the sum
                    // is then XORed with the table entry before the width is added.
                    val sum = holderKey1.toInt() + holderKey1.toInt() + holderIndex * holderKey2.toInt()
                    val mixed = sum xor tableKey.toInt()
                    holderCodePoints[holderIndex] = codec.offset(mixed + value)
                    holderIndex++
                }
                Intrinsics.checkNotNullParameter(p2, String(holderCodePoints, 0, holderIndex))
                // Each call builds a fresh KeyFilter; the arguments are only checked and are not
                // passed on.
                return KeyFilter() as OpcodeDispatcher
            }
            else -> return null
        }
    }

    companion object {
        @JvmField
        val INSTANCE: ServiceFactory13 = ServiceFactory13()
    }
}
