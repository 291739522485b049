/*
 * Sets a new session on the owning StoreRepository's client for the given endpoint and stores the
 * encoded payload in the owner's key. It then reads one string field from the response data under
 * a key computed at run time from seed values.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResponseMapper(@JvmField val owner: StoreRepository, @JvmField val endpoint: HttpResponseData) :
    (ResponseResult, Map<String, Any?>) -> String {
    override fun invoke(result: ResponseResult, payload: Map<String, Any?>): String {
        owner.client.setSession(owner.client.createRequest(endpoint))
        // The cast is unchecked at run time, so null values in the payload reach encodeParams
        // unchanged.
        owner.key.set(owner.client.encodeParams(payload as Map<String, Any>))

        // Decode the lookup key for the response data.
        val textSeed = TextSeed.value()
        // Both values are cut to 16 bits, and character i is moved back by (i * step) xor offset
        // within its CharTable.
        val offset = (RouteSeed.value() xor (textSeed xor -0x234e4cb7)).toShort().toInt()
        val step = (RouteSeed.value() xor -0x5251).toShort().toInt()
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val table = CharTable.of(codePoint)
            decoded[index] = table.charAt(table.indexOf(codePoint) - (index * step xor offset))
            index++
        }
        val key = String(decoded, 0, index)

        // Returns an empty string when the key is absent or its value is not a String.
        return result.data[key] as? String ?: ""
    }
}
