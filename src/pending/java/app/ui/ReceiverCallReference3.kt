/*
 * Records a function reference on TransactionConfirmViewModel whose member name and signature are
 * both decoded at runtime. The public constructor supplies the signature, and the superclass
 * receives the name. Invoking it calls run() on the stored receiver when the fixed code's
 * remainder matches and returns Unit; otherwise it returns null.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallReference3 private constructor(receiver: Any?, signature: String) : FunctionReferenceImpl(
    0,
    receiver,
    TransactionConfirmViewModel::class.java,
    decodeName(),
    signature,
    0,
), () -> Unit? {
    constructor(receiver: Any?) : this(
        receiver,
        StringUnmasker.unmask("", (KeyBias.get() xor 0xFFFFA26F.toInt()).toShort()),
    )

    override fun invoke(): Unit? = invokeReceiver(601759) as Unit?

    private fun invokeReceiver(i: Int, vararg args: Any?): Any? =
        when (i % (0xDA69CA01.toInt() xor SecureRandomSource.getSeedInt())) {
            4015 -> {
                (receiver as TransactionConfirmViewModel).run()
                Unit
            }
            else -> null
        }

    fun dispatch(i: Int, vararg args: Any?): Any? = invokeReceiver(i, *args)

    companion object {
        // Decodes the name of the referenced member
        private fun decodeName(): String {
            val key = (KeyOffset.get() xor 0x71B3).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var n = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is decoded, shifted up by the key plus its index, and
                // re-encoded. For example, position 0 adds key and position 2 adds key + 2.
                codes[n] = codec.encode(key + n + codec.decode(codePoint))
                n++
            }
            return String(codes, 0, n)
        }
    }
}
