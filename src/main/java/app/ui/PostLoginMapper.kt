/*
 * Maps a login response and a string map into PostLoginData, writing state on the way. invoke
 * stores the serialized context, then the token and the serialized map, and finally reads the
 * consumer reference and channel type from the response. Each private helper builds one
 * response-data key at call time from a seed value.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import de.garmerex.phototan.login.model.ConsumerChannelType
import de.garmerex.phototan.login.model.PostLoginData

class PostLoginMapper(
    private val repository: PushTanService2,
    private val context: HttpResponseData,
    private val loginToken: String
) : (ResponseResult, Map<String, String>) -> PostLoginData {
    override fun invoke(result: ResponseResult, map: Map<String, String>): PostLoginData {
        val encodedContext = repository.jsonMapper.serialize(context)
        repository.jsonMapper.store(encodedContext)
        // A missing or non-String token is stored as an empty string.
        repository.tokenStore.set(result.data[tokenKey()] as? String ?: "")
        repository.deviceStore.set(repository.jsonMapper.serializeMap(map))
        // Falls back to UNKNOWN when no backendValue equals the channel entry; a missing entry is
        // compared as an empty string.
        val channelType = ConsumerChannelType.values().find {
            it.backendValue == (result.data[channelKey()] ?: "")
        } ?: ConsumerChannelType.UNKNOWN
        return PostLoginData(
            result.data[consumerRefKey()] as? String ?: "",
            channelType,
            loginToken
        )
    }

    // Decodes the map key of the stored token value.
    private fun tokenKey(): String {
        val key = (KeySeed.value() xor 0x400).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            // Each code point moves in its mapper's value space by twice the key plus its
            // position, so equal characters map differently by index.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) + key + key + index)
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the map key of the consumer reference.
    private fun consumerRefKey(): String {
        val key = (KeySeed.value() xor 0x768).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val mapper = GlyphMapper.of(codePoint)
            // The table is read cyclically: position 5 with a 4-entry table uses entry 1.
            val tableValue = KeyTable.keys[index % KeyTable.keys.size]
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (tableValue.toInt() xor (key + index)))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the map key of the consumer channel.
    private fun channelKey(): String {
        val shift = ShiftSeed.value() xor 0xf0d2970d.toInt()
        return StringDecoder.decode("", (shift xor MaskSeed.value()).toShort())
    }

}
