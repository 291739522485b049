/*
 * Handles an attempt count: posts it to attemptCount, logs it with Timber, then shows a validation
 * message chosen by the count and decoded from keyed text.
 */
package app.ui

import timber.log.Timber

internal class ProgressObserver(private val viewModel: LoginViewModel) : (Int?) -> Unit {
    override fun invoke(attempt: Int?) {
        viewModel.attemptCount.postValue(attempt)
        val logKey = (KeyOffset.value() xor 0x0F2D1C54 xor KeySalt.value()).toShort()
        Timber.i(MessageDecoder.decode("", logKey) + attempt)

        viewModel.showValidation(
            when (attempt) {
                0 -> {
                    // Decodes the message text code point by code point
                    val key = (KeyMask.value() xor 0x3a4).toShort()
                    val encoded = ""
                    val decoded = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Adds three times the key plus the position; e.g. key 2 at index 1 adds
                        // 7.
                        decoded[index] = codec.encode(key + key + key + index + codec.decode(codePoint))
                        index++
                    }
                    String(decoded, 0, index)
                }
                1 -> {
                    // XORing mask with KeyShift again cancels KeyShift, so the first key is the
                    // constant alone, truncated to Short.
                    val mask = KeyShift.value() xor 0x70854f96
                    DualKeyDecoder.decode(
                        "",
                        (KeyShift.value() xor mask).toShort(),
                        (KeyShift.value() xor -94).toShort()
                    )
                }
                else -> ""
            }
        )
    }
}
