/*
 * Turns a response result and a parameter map into a pair of a data string and an extracted
 * message, updating the session's client and stored key along the way.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult

class ResponsePairMapper(val session : StoreRepository, val mapper : HttpResponseData) : (ResponseResult, Map<String, *>) -> Pair<String, String> {

    override fun invoke(result: ResponseResult, map: Map<String, *>): Pair<String, String> {
        val entity = session.client.createRequest(mapper)
        session.client.setSession(entity)
        session.key.set( session.client.encodeParams(map as Map<String, Any>))

        val text = session.client.extractMessage(result)
        val dataKey= EventConsumer.decodeString("", ((SeedState.getStateKey() xor (0x4e097bf5 xor 0xc173e64d.toInt())) xor SeedSource.getSeedValue()).toShort())
        // Throws ResponseFormatException when the entry is missing or not a String, so the first
        // element of the returned pair is never null.
        val dataValue= (result.data[dataKey] as? String)?: throw ResponseFormatException(SingleMapper4.decode("", ((SeedGenerator.getSeedInt() xor 0x411632bf) xor SeedSource.getSeedValue()).toShort()))
        return Pair(dataValue, text)
    }

}
