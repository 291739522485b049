/*
 * Sends the stored TAN as a nested JSON body and returns the response as a string. call nests the
 * TAN from tanStore under two decoded keys and serialises it with the client's Gson. It posts that
 * body to a decoded path, then maps the result through withResult with ResponseStringLookup.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

class JsonRequestCallable4(private val client: PhotoTanGateway3) : Callable<String> {
    override fun call(): String {
        val gson: Gson = client.client.provideGson()
        val tan = client.tanStore.get()

        // Decodes the key of the inner JSON object.
        val keyMask = (KeyMask.value() xor (0x445bae41 xor 0x510967bb xor 0x1552fad0)).toShort()
        // The array is sized by char count, which a code point count can never exceed.
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // Each code point's ordinal is shifted back by keyMask xor its position.
            codePoints[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (keyMask.toInt() xor index))
            index++
        }
        val tanPayload = mapOf(String(codePoints, 0, index) to tan)

        val outerKey = StringCipher.unmask(
            "",
            (KeyBase.value() xor (0x5496061c xor 0x79fbe93d xor 0xd29249fa.toInt())).toShort()
        )
        val json = gson.toJson(mapOf(outerKey to tanPayload))

        val binaries = client.client.getAccount()
        val path = StringDecoder.decodeString("", (KeyPad.value() xor (0x7fd8ef63 xor 0x7fd8f432)).toShort())
        // Keeps only the third component of the executed request's result.
        val result = binaries.requestByPathOnly(path)
            .bodyFromString(json)
            .executeRequest(client.client.provideGson(), client.responseHandler)
            .component3()
        return client.client.withResult(result, ResponseStringLookup)
    }
}
