/*
 * Koin definition that builds a PrefixedFlagGuard from the given scope. invoke routes a fixed code
 * with the scope and parameters through dispatchImpl, whose branch depends on the code modulo a
 * divisor derived from SecureRandomSource; other remainders yield null. The matched branch decodes
 * a qualifier name, then resolves a Boolean ObservableState under that name and a Dispatchable2
 * from the same scope.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ScopeFactory7 : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? = dispatchImpl(385910, scope, parameters)

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchImpl(code, *args)

    private fun dispatchImpl(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.seedInt())) {
                4018 -> {
                    val scope = args[0] as Scope
                    val parameters = args[1] as ParametersHolder
                    val seed = (793938753.inv() and 0x54b251e7) or (1420972519.inv() and 0x2f528b41)
                    // (a or b) and (a.inv() or b.inv()) equals a xor b, so this key and the later
                    // ones are xor mixes of a constant with a seed or random value.
                    val mixedSeed = (seed or 0x841f45ba.toInt()) and (seed.inv() or (-2078325318).inv())
                    val stateKey = SeedState.getStateKey()
                    val stateMix = ((-254618731).inv() and stateKey) or (stateKey.inv() and 0xf0d2d395.toInt())
                    val first = SecureRandomSource3.nextInt2()
                    // Both keys are cut to a Short, keeping only the low 16 bits as a signed
                    // value.
                    val offsetKey = ((mixedSeed.inv() and first) or (first.inv() and mixedSeed)).toShort().toInt()
                    val second = SecureRandomSource3.nextInt2()
                    val shiftKey = ((second or stateMix) and (second.inv() or stateMix.inv())).toShort().toInt()
                    val decoded = IntArray("".length)
                    val charCursor = CharCursor("")
                    var length = 0
                    while (charCursor.hasNext()) {
                        val char = charCursor.nextChar()
                        val codec = Codec.forIndex(char)
                        val charWidth = codec.width(char)
                        // This equals offsetKey plus the index, so each character's shift grows by
                        // one per position.
                        val position = (offsetKey and length) + (offsetKey or length)
                        // Adds the character's width to that position and subtracts shiftKey
                        // before mapping the result back through the codec.
                        decoded[length] = codec.offset((position and charWidth) + (position or charWidth) - shiftKey)
                        length = (length and 1) + (length or 1)
                    }
                    val qualifier = named(String(decoded, 0, length))
                    // Koin's get throws when no matching definition exists, so both the qualified
                    // state and Dispatchable2 must be resolvable from this scope.
                    PrefixedFlagGuard(scope.get<ObservableState<Boolean>>(qualifier), scope.get<Dispatchable2>(), DecodedLabels)
                }
                else -> null
            }
}
