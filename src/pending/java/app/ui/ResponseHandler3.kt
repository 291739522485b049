/*
 * Checks an HTTP response and turns it into a Completable. The body is read as bytes, decoded as
 * UTF-8 and parsed into a map with the gateway's Gson. If the map has a particular key, a cleaned
 * header value is cached under the config's name. The returned Completable then writes the bytes
 * through the gateway when it runs. Otherwise the body is logged as a warning and an error
 * Completable is returned.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.lang.reflect.Type
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import timber.log.Timber

class ResponseHandler3(
    val gateway: ContentRepository,
    val cache: MutableMap<String, String>,
    val config: ContentKey
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = handle(319493, p1)

    fun dispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)

    private fun handle(i: Int, vararg args: Any?): Any? =
        when (i % (SecureRandomSource.getSeedInt() xor 0xda69ca01.toInt())) {
            4017 -> {
                val response = args[0] as HttpResponseData
                // The bytes are read once here and reused by the deferred write below.
                val bodyBytes = response.toBodyBytes()
                val body = bodyBytes.toString(Charsets.UTF_8)
                val mapType: Type = ResponseMapType().type
                var hasResponseToken = false
                try {
                    // Gson returns null for an empty body, which leaves hasResponseToken false.
                    val parsed = gateway.gson.fromJson<Map<*, *>?>(body, mapType)
                    if (parsed != null) {
                        // Decodes the key whose presence marks a valid response.
                        val tokenSeed = ((723593576.inv() and 0x679294a3) or (1737659555.inv() and 0x2b212968)) xor 0x4cb3e2ec
                        val tokenShift = (SeedRegister.getValue() xor tokenSeed).toShort()
                        val tokenChars = IntArray("".length)
                        val tokenIterator = CodePointIterator("")
                        var tokenIndex = 0
                        while (tokenIterator.hasNext()) {
                            val codePoint = tokenIterator.next()
                            val table = CharTable.of(codePoint)
                            // Each code point is shifted back by tokenShift plus its position, so
                            // the one at index 2 loses tokenShift + 2.
                            tokenChars[tokenIndex] = table.fromCode(table.toCode(codePoint) - (tokenShift + tokenIndex))
                            tokenIndex++
                        }
                        hasResponseToken = parsed.containsKey(String(tokenChars, 0, tokenIndex))
                    }
                } catch (e: Throwable) {
                    // A body that cannot be parsed counts as one without the token.
                }
                val result: CompletableSource
                if (hasResponseToken) {
                    val headerName = GsonConverter.decodeString("", (((1682875580.inv() and 0x644ee7be) or (1682892734.inv() and 0x644ea4bc)) xor SeedMixer.getCachedInt()).toShort())
                    // If the header is absent, firstOrNull gives null and orEmpty turns it into an
                    // empty string, so the cache still receives an entry.
                    val headerValue = response.headerAllValues(headerName)
                        .firstOrNull().orEmpty()
                    // Decodes the part that is stripped from the header value.
                    val maskSeed = 0x31b253b2 xor 0xce4db52a.toInt()
                    val stepSeed = ((-256941409).inv() and 0xf50b010) or (256946192.inv() and 0xf0af629f.toInt())
                    val baseShift = (SeedCounter.getValue() xor maskSeed).toShort()
                    val stepShift = (stepSeed xor SeedCounter.getValue()).toShort()
                    val prefixChars = IntArray("".length)
                    val prefixIterator = CodePointIterator("")
                    var prefixIndex = 0
                    while (prefixIterator.hasNext()) {
                        val codePoint = prefixIterator.next()
                        val table = CharTable.of(codePoint)
                        // The offset here is baseShift XORed with index times stepShift, so at
                        // index 0 it is baseShift alone.
                        prefixChars[prefixIndex] = table.fromCode(table.toCode(codePoint) - (baseShift.toInt() xor (prefixIndex * stepShift)))
                        prefixIndex++
                    }
                    // replace removes every occurrence of the decoded part, and the new entry
                    // overwrites any earlier value for config.name.
                    cache[config.name] = headerValue.replace(String(prefixChars, 0, prefixIndex), "")
                    // fromAction defers the write until subscription, so the cache update above
                    // has already happened by then.
                    result = Completable.fromAction {
                        gateway.writeIfUpdated(bodyBytes, config)
                    }
                } else {
                    Timber.w(body)
                    result = Completable.error(ThrowableFailure(IllegalArgumentException()))
                }
                result
            }
            else -> null
        }
}
