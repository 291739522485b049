/*
 * Suspends the caller until a cache request, made with the host's key and context, reports back
 * through LoginResultCallback, which resumes the coroutine with an EncryptedPayload.
 */
package app.ui

import kotlin.coroutines.suspendCoroutine

class RegisterPushCoroutine(private val host: CacheStore) {
    suspend operator fun invoke(): EncryptedPayload = suspendCoroutine<EncryptedPayload> { continuation ->
        // Decode the first request argument from its shifted code points
        val key = (0x0A00 xor SeedMixer.getCachedInt()).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted down by the key plus its position, so the offset grows by
            // one with each character.
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
            index++
        }
        Cache.instance.request(
            String(codes, 0, index),
            host.key,
            300,
            host.context,
            LoginResultCallback(continuation)
        )
    }
}
