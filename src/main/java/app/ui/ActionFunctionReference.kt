/*
 * Exposes a state holder's reset as a zero-argument function reference. The secondary constructor
 * builds the reference's signature and name through seed-keyed decoders. invoke then passes a
 * fixed code to dispatch, whose one active branch resets the receiver.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ActionFunctionReference private constructor(
    stateHolder: Any?,
    signature: String,
    name: String
) : FunctionReferenceImpl(0, stateHolder, StateHolder::class.java, name, signature, 0),
    Function0<Any?> {

    // The signature is decoded before the name
    constructor(stateHolder: Any?) : this(stateHolder, decodeSignature(), decodeName())

    override fun invoke(): Any? = dispatch(302887)

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Branches on the code's remainder modulo a seed-derived divisor. A remainder of 4015
        // resets the receiver and yields Unit; any other remainder yields null.
        when (code % (0xda69ca01.toInt() xor SeedProvider.getSeedInt())) {
            4015 -> {
                (receiver as StateHolder).reset()
                return Unit
            }
        }
        return null
    }

    companion object {
        private fun decodeSignature(): String {
            val key = SeedProvider.getSeedInt() xor
                ((0x6fe6c87f or 0xb58f49bd.toInt()) and (1877395583.inv() or (-1248900675).inv()))
            val seed = CipherSeed.getSeedInt()
            // The key expression equals seed xor key, narrowed to a short before decoding.
            return StringDecoder.decode("", ((seed or key) and (seed.inv() or key.inv())).toShort())
        }

        private fun decodeName(): String {
            val mask = 0xda995cb xor 0xda9fbc4
            val seed = CipherSeed.getSeedInt()
            return DualKeyStringDecoder.decode(
                "",
                ((seed or mask) and (seed.inv() or mask.inv())).toShort(),
                (CipherSeed.getSeedInt() xor
                    ((1596782463.inv() and 0x5f2c8012) or (1596751890.inv() and 0x5f2cf77f))).toShort()
            )
        }
    }
}
