/*
 * Forwards a String to the showMessage method of a LoginViewModel11 receiver, through the same
 * id-remainder routing that dispatch uses. Its reference name and signature are decoded from
 * key-mixed values before the superclass is built.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class StringHandler(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, LoginViewModel11::class.java, referenceName(), referenceSignature(), 0),
    (String) -> Any? {
    /**
     * The fixed id reaches the message case only when its remainder under the current key equals
     * that case.
     */
    override fun invoke(text: String): Any? = route(253077, text)

    fun dispatch(id: Int, vararg args: Any?): Any? = route(id, *args)

    // Selects the action by id; the modulus depends on a runtime key.
    private fun route(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor KeySource.get())) {
            4017 -> {
                // The first argument must be a String, or the cast throws.
                val text = args[0] as String
                (receiver as LoginViewModel11).showMessage(text)
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        // Decodes the referenced method's signature from an encoded literal.
        private fun referenceSignature(): String {
            val mixed = SeedMixer.getCachedInt() xor
                    ((0x71b7a447 or 0xf6ff7e97.toInt()) and (1907860551.inv() or (-151028073).inv()))
            // step and base each xor a KeySource read with a constant, and stride then xors step
            // with a fresh read of the same source.
            val step = KeySource.get() xor (0x31a7d148 xor 0x143181a3)
            val base = (KeySource.get() xor mixed).toShort()
            val stride = (step xor KeySource.get()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val offset = index * stride
                // The offset for each character is its position times the stride, xored with the
                // base, and is then subtracted. For position 2 and stride 5 the product before the
                // xor is 10.
                chars[index] = codec.encode(codec.decode(codePoint) - (offset xor base.toInt()))
                index++
            }
            return String(chars, 0, index)
        }

        private fun referenceName(): String {
            val mask = (0x71b8d33c or 0x8e470482.toInt()) and (1907938108.inv() or (-1907948414).inv())
            val tail = 0x66ca2cda xor 0x10b8d20c xor 0x898d3e10.toInt()
            val firstSource = KeySource.get()
            val secondSource = KeySource.get()
            // The two cipher keys come from separate KeySource reads, xored with mask and tail and
            // cut to 16 bits.
            return TextCipher.decode("", (firstSource xor mask).toShort(), (tail xor secondSource).toShort())
        }
    }
}
