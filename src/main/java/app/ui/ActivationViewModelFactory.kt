/*
 * Builds an AccountTaskRunner from a Koin scope when called as a two-argument function. invoke
 * passes a fixed code and both arguments to handle. handle picks a branch by the remainder of that
 * code divided by a value mixed from DispatchSeed. Only the matching branch null-checks the scope
 * and the parameters holder and resolves a PhotoTanGateway from the scope; any other remainder
 * returns null.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

class ActivationViewModelFactory : Lambda<Any?>(arity()), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return handle(128548, p1, p2)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return handle(i, *x)
    }

    private fun handle(i: Int, vararg x: Any?): Any? {
        // The divisor is recomputed from DispatchSeed on each call, so the branch a given code
        // reaches depends on that seed's value.
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4018 -> {
                val scope: Scope = x[0] as Scope
                val holder: ParametersHolder = x[1] as ParametersHolder
                val maskSeed = MaskSeed.value()
                val baseMask = (maskSeed or 0xdcb1866e.toInt()) and (maskSeed.inv() or (-592345490).inv())
                val shiftSeed = ShiftSeed.value()
                val stepMask = ((-1123780416).inv() and shiftSeed) or (shiftSeed.inv() and 0xbd0478c0.toInt())
                val baseSeed = CipherSeed.value()
                // Truncating to Short keeps only the low 16 bits, sign-extended; for example
                // 0x12345 becomes 0x2345.
                val keyBase = ((baseMask.inv() and baseSeed) or (baseSeed.inv() and baseMask)).toShort().toInt()
                val stepSeed = CipherSeed.value()
                val keyStep = ((stepMask.inv() and stepSeed) or (stepSeed.inv() and stepMask)).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextInt()
                    val codec = Codec.forValue(codePoint)
                    // Each code point is lowered by keyBase plus its index, and then keyStep is
                    // added. The inner loop performs that addition with XOR for the partial sum
                    // and a shifted AND for the carry.
                    var value = codec.width(codePoint) - (keyBase + length)
                    var stepCarry = keyStep
                    while (stepCarry != 0) {
                        val sum = value xor stepCarry
                        stepCarry = (value and stepCarry) shl 1
                        value = sum
                    }
                    codePoints[length] = codec.singleUnit(value)
                    // Adds one to length with the same carry loop. For 5: 5 xor 1 = 4 with carry
                    // 2, then 4 xor 2 = 6 with carry 0, giving 6.
                    var carry = 1
                    while (carry != 0) {
                        val sum = length xor carry
                        carry = (length and carry) shl 1
                        length = sum
                    }
                }
                // checkNotNullParameter throws NullPointerException carrying the built name when
                // scope is null, so nothing is resolved from a missing scope.
                Intrinsics.checkNotNullParameter(scope, String(codePoints, 0, length))
                val holderMask = ((386977806.inv() and 0x40599f6d) or (1079615341.inv() and 0x1710d00e)) xor 0x57494120
                val holderSeed = XorSeed.value()
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("", ((holderMask.inv() and holderSeed) or (holderSeed.inv() and holderMask)).toShort()))
                // The gateway is looked up by its Kotlin class with no qualifier and no
                // parameters. The runner is built around that instance.
                return AccountTaskRunner(scope.get<PhotoTanGateway>(Reflection.getOrCreateKotlinClass(PhotoTanGateway::class.java), null, null))
            }
        }
        return null
    }

    companion object {
        @JvmField
        val instance: ActivationViewModelFactory = ActivationViewModelFactory()

        private fun arity(): Int {
            val seed = CipherSeed.value()
            return (seed or 0x8f7ada26.toInt()) and (seed.inv() or (-1887774170).inv())
        }
    }
}
