/*
 * Sends the token and device info as a JSON request and returns a string built from the response.
 * call() runs inside the holder's scope, so jsonMapper, deviceInfo and errorHandler all come from
 * the holder. The body is sent to the path from requestPath(). The reply goes through errorHandler
 * and reportResultStringExtractor. The three private helpers each build a string from a seed by
 * shifting every code point through GlyphCodec, and they differ only in how the per-position
 * offset is derived.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable

class AuthRequestCall(
    val holder: PushTanService2,
    val token: String
) : Callable<String> {
    override fun call(): String {
        // Running inside holder.run makes jsonMapper, deviceInfo and errorHandler resolve against
        // the injected service.
        val j = holder.run {
            val gson: Gson = jsonMapper.gson()
            // The token sits in an inner one-entry map, and the outer body has two entries: that
            // map, and a device section nesting deviceInfo.get() under its own key.
            mapOf(
                ConstantsE.seedKey("", (OffsetSeed.value() xor 0x7656).toShort()) to token
            ).let { data ->
                gson.toJson(
                    mapOf(
                        StringDecoder5.decodeWithKey(
                            "",
                            (XorSeed.value() xor (MaskSeed.value() xor 0x234e7961)).toShort()
                        ) to data,
                        deviceSectionKey() to mapOf(deviceInfoKey() to deviceInfo.get())
                    )
                )
                    .let {
                        // The third component of the executeRequest result is handed, with
                        // reportResultStringExtractor, to withResult, and that yields the returned
                        // string.
                        jsonMapper.accountInfo().requestByPathBasic(requestPath()).send(it)
                            .executeRequest(jsonMapper.gson(), errorHandler)
                            .component3()
                            .let { response -> jsonMapper.withResult(response, reportResultStringExtractor) }
                    }
            }
        }
        return j
    }

    // Decodes the key under which the device info is sent
    private fun deviceInfoKey(): String {
        val seed = (ShiftSeed.value() xor -0x25ed).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The offset is seed plus position, so it grows by one per code point; with seed 5,
            // index 2 adds 7.
            codes[index] = codec.fromValue(seed + index + codec.toValue(codePoint))
            index++
        }
        // Only the first index slots are used, which matches the number of code points read.
        return String(codes, 0, index)
    }

    // Decodes the key of the section holding the device info
    private fun deviceSectionKey(): String {
        val mix = (ShiftSeed.value() xor -0x1d52).toShort()
        val step = (ShiftSeed.value() xor -0x6f7d).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Multiplication binds before xor, so the offset is (index * step) xor mix; at index 0
            // it is just mix.
            codes[index] = codec.fromValue((index * step xor mix.toInt()) + codec.toValue(codePoint))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes the path the request is sent to
    private fun requestPath(): String {
        val round = RoundSeed.value() xor 0x42fb8cb3
        val offset = (SaltSeed.value() xor 0x434a).toShort()
        val salt = SaltSeed.value()
        // The step mixes the RoundSeed-derived value with the salt and is truncated to Short
        // before use.
        val step = (round xor salt).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Unlike the other helpers this subtracts the offset, which is offset xor (index *
            // step); with offset 1, step 2 and index 3 it subtracts 1 xor 6 = 7.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (offset.toInt() xor index * step))
            index++
        }
        return String(codes, 0, index)
    }

}
