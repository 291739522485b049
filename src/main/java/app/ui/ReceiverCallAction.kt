/*
 * Wraps a bound call to ActionTarget.onAction as a zero-argument function reference. Its reference
 * name and signature come from two private decoders that shift each code point of their input.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverCallAction(
    receiver: Any?
) : FunctionReferenceImpl(
    0,
    receiver,
    ActionTarget::class.java,
    decodeReferenceName(),
    decodeReferenceSignature(),
    0
), () -> Any? {
    /**
     * Casts the bound receiver to ActionTarget, so a receiver of any other type fails only here,
     * not at construction.
     */
    override fun invoke(): Any? {
        (this.receiver as ActionTarget).onAction()
        return Unit
    }
}

// Decodes the string passed as the reference name.
private fun decodeReferenceName(): String {
    val base = 0xffffdfda.toInt()
    val key = (base xor BaseKey.value()).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        val table = KeyTable.values
        // The key table repeats: index i uses entry i modulo the table size.
        val tableKey = table[index % table.size]
        val doubled = key + key
        val mixed = tableKey.toInt() xor (doubled + index)
        out[index] = codec.fromValue(mixed + value)
        index++
    }
    // out is sized by char count, which is never less than the code-point count, so index stays in
    // range.
    return String(out, 0, index)
}

// Decodes the string passed as the reference signature.
private fun decodeReferenceSignature(): String {
    val mix = MixKey.value()
    val shift = (ShiftKey.value() xor (mix xor 0xfaf7c2b6.toInt())).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        val doubled = shift + shift
        // Each value drops by twice shift plus its position; for example, shift 3 at index 2
        // subtracts 8.
        out[index] = codec.fromValue(value - (doubled + index))
        index++
    }
    return String(out, 0, index)
}
