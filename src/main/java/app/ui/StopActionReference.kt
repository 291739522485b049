/*
 * Zero-argument Kotlin function reference bound to a PdfViewerViewModelApi. Invoking it calls
 * onBookmarkRemove on the receiver and returns Unit. Its name and signature are decoded at
 * construction by the private helpers below, and each helper is keyed by values read at runtime.
 */
package app.ui

import kotlin.jvm.internal.FunctionReferenceImpl

class StopActionReference(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    PdfViewerViewModelApi::class.java,
    stopActionName(),
    stopActionSignature(),
    0,
), () -> Any? {
    override fun invoke(): Any? {
        (receiver as PdfViewerViewModelApi).onBookmarkRemove()
        return Unit
    }
}

// Name and signature of the referenced function are stored encoded.
private fun stopActionSignature(): String {
    val mask = 0x3046f454 xor 0x3046f42d
    val salt = SaltSource.current() xor (0x14e169fc xor 0xee16fcab.toInt())
    // The key and the step both derive from KeyProvider.current, each mixed with a different
    // constant.
    val key = (KeyProvider.current() xor mask).toShort()
    val step = (KeyProvider.current() xor salt).toShort()
    val encoded = ""
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Each value drops by (index * step) XOR key; at index 0 the offset is just the key.
        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor key.toInt()))
        index++
    }
    return String(codePoints, 0, index)
}

private fun stopActionName(): String {
    val nameKey = SeedMixer.getCachedInt() xor (0x32b84949 xor 0xb5f0f64e.toInt())
    val nameMask = 0x51d596ab xor 0x424e042c xor 0xec646c36.toInt()
    // PseudoRandom.nextInt is called twice, so DualKeyDecoder receives keys from two consecutive
    // values.
    val first = (PseudoRandom.nextInt() xor nameKey).toShort()
    return DualKeyDecoder.decode("", first, (PseudoRandom.nextInt() xor nameMask).toShort())
}
