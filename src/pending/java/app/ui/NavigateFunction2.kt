/*
 * Bound reference to a one-argument function of PhotoTanViewModel5 that issues an
 * ActivationImageAction. The constructor computes the reference's signature and name. invoke
 * forwards its argument under a fixed code to handle. The matching branch null-checks the image
 * string, reads the receiver's navigation controller and navigates; other remainders return null.
 */
package app.ui

import androidx.navigation.NavDirections
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The reference has arity 1, PhotoTanViewModel5 as its owner class and 0 as its flags.
 */
class NavigateFunction2 private constructor(boundReceiver: Any?, signature: String) :
    FunctionReferenceImpl(1, boundReceiver, PhotoTanViewModel5::class.java, referenceName(), signature, 0),
    Function1<Any?, Any?> {

    // The signature is decoded before the name, as the reference expects.
    constructor(boundReceiver: Any?) : this(boundReceiver, referenceSignature())

    override fun invoke(p1: Any?): Any? {
        return handle(825915, p1)
    }

    fun dispatch(i: Int, vararg x: Any?): Any? {
        return handle(i, *x)
    }

    private fun handle(i: Int, vararg x: Any?): Any? {
        when (i % (0xda69ca01.toInt() xor DispatchSeed.value())) {
            4017 -> {
                val activationImage: String = x[0] as String
                val seedMix = DispatchSeed.value() xor 0xda69bb0b.toInt()
                val maskBase = 0x3ebb7dcb xor 0x3ec8d09e
                val stepMask = (maskBase or 0x73b2ce) and (maskBase.inv() or 7582414.inv())
                val baseSeed = XorSeed.value()
                // keyBase is seedMix XOR XorSeed and keyStep is XorSeed XOR stepMask, each cut to
                // 16 bits.
                val keyBase = ((seedMix.inv() and baseSeed) or (baseSeed.inv() and seedMix)).toShort().toInt()
                val stepSeed = XorSeed.value()
                val keyStep = ((stepSeed or stepMask) and (stepSeed.inv() or stepMask.inv())).toShort().toInt()
                val codePoints = IntArray("".length)
                val reader = CodePointIterator("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextInt()
                    val codec = Codec.forValue(codePoint)
                    val encoded = codec.width(codePoint)
                    val tableKey = KeyTable.keyTable[length % KeyTable.keyTable.size].toInt()
                    val product = length * keyStep
                    // (a and b) + (a or b) equals a + b, so key is the index times keyStep plus
                    // keyBase. For example, index 2, step 3 and base 5 give 11.
                    val key = (product and keyBase) + (product or keyBase)
                    // The table byte is XORed with key, and the result is subtracted from the
                    // codec's value for the code point.
                    codePoints[length] = codec.singleUnit(encoded - ((key.inv() and tableKey) or (tableKey.inv() and key)))
                    var carry = 1
                    while (carry != 0) {
                        val sum = length xor carry
                        carry = (length and carry) shl 1
                        length = sum
                    }
                }
                Intrinsics.checkNotNullParameter(activationImage, String(codePoints, 0, length))
                // The cast requires the bound receiver to be a PhotoTanViewModel5; any other
                // receiver throws ClassCastException here.
                val navigationEvents: NavigationController<NavDirections> = (receiver as PhotoTanViewModel5).navigationDirections
                val directionsCompanion = ActivationImageDirections.Companion
                // The condition evaluates to -1 - ((-15) or (-2)) = -1 - (-1) = 0, so the argument
                // is always activationImage and never null.
                val navigationArgument: String? = if (-1 - ((-1 - 14) or (-1 - 1)) != 0) null else activationImage
                // The boolean passed to the action is (14 and 8) != 0, which is true. The integer
                // passed to navigate is the XOR of two constants that differ only in their low
                // bits, which is 2.
                NavigationController.navigate(navigationEvents, ActivationImageAction(navigationArgument, null, null, (0xe and 8) != 0), false, 0x3e291a74 xor 0x3e291a76, null)
                return Unit
            }
        }
        return null
    }

    companion object {
        /**
         * Builds the signature by subtracting, at each index, the table byte XORed with the key
         * plus that index.
         */
        private fun referenceSignature(): String {
            val mixed = (0x674e1182 or 0x107dc2c1) and (1733169538.inv() or 276677313.inv())
            val mask = ((-1999896293).inv() and mixed) or (mixed.inv() and 0x88cc011b.toInt())
            val seed = DispatchSeed.value()
            val key = ((seed or mask) and (seed.inv() or mask.inv())).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointIterator("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextInt()
                val codec = Codec.forValue(codePoint)
                val encoded = codec.width(codePoint)
                val tableKey = KeyTable.keyTable[length % KeyTable.keyTable.size].toInt()
                val shifted = key + length
                codePoints[length] = codec.singleUnit(encoded - ((tableKey or shifted) and (tableKey.inv() or shifted.inv())))
                // Adds one to length. For example, 4 becomes (4 and 1) + (4 or 1) = 0 + 5 = 5.
                length = (length and 1) + (length or 1)
            }
            return String(codePoints, 0, length)
        }

        private fun referenceName(): String {
            val mask = ((0x7e0239f3 or 0x3f8b961) and (2114075123.inv() or 66632033.inv())) xor 0x82055eeb.toInt()
            val seed = CipherSeed.value()
            // The key passed to decodeAlternate is CipherSeed XOR mask, truncated to Short.
            return StringDecoder.decodeAlternate("", ((seed or mask) and (seed.inv() or mask.inv())).toShort())
        }
    }
}
