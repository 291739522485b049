/*
 * Builds a JSON body from three credential strings and the current username, turns it into a
 * request to a path computed at runtime, and returns the parsed service response. Every map key
 * and the path are produced by shifting the code points of literals with values read from key
 * holder objects. The call runs synchronously: gson and the api client come from
 * source.dependencies, and the awaited ApiResponse goes to PushTanService2.parseResponse.
 */
package app.ui

import com.google.gson.Gson
import java.util.concurrent.Callable
import kotlin.jvm.Throws

class ApiCallTask(val source: PushTanService2, val primary: String, val secondary: String, val tertiary: String) : Callable<Any?> {
    /**
     * Declares AccountCountException for Java callers of call.
     */
    @Throws(AccountCountException::class)
    override fun call(): Any? {
        val gson: Gson = source.dependencies.gson()
        val firstKey = RegexHolder.decodeString(
            "",
            (DispatchKey.value() xor 0xffffb766.toInt()).toShort(),
            (DispatchKey.value() xor 0xffffd25a.toInt()).toShort()
        )
        val dispatchMix = DispatchKey.value() xor 0xda69cfbf.toInt()
        val secondKey = StringDecoder7.decodeLiteral(
            "",
            (RequestKey.value() xor 0x6dd4).toShort(),
            (RequestKey.value() xor dispatchMix).toShort()
        )
        val fieldMix = FieldKey.value() xor 0x78b70409
        val thirdKey = FieldNameDecoder.decode(
            "",
            (MaskKey.value() xor 0x1f0c).toShort(),
            (MaskKey.value() xor fieldMix).toShort()
        )
        // Each decoded key maps to the matching constructor argument, in order. If two keys decode
        // to the same string, mapOf keeps the later value.
        val pairs1 = mapOf(firstKey to primary, secondKey to secondary, thirdKey to tertiary)
        // This pair becomes one top-level entry whose value is the three-field credential map.
        val credentialsEntry = MessagingRunnable.decodeWithKey("", (PayloadKey.value() xor 0x726d).toShort()) to pairs1
        // The username is read when call runs, not when the task is created.
        val user = source.username.get()

        // Decodes the key of the user entry
        val traceMix = TraceKey.value() xor 0x8f7ae3da.toInt()
        // Each code point offset is shifted by three times userShift plus its index. For example,
        // with userShift 2, the character at index 1 moves by 7.
        val userShift = (FieldKey.value() xor traceMix).toShort()
        // The buffer is sized by char count, which is never smaller than the code point count, and
        // userKeyLength tracks how many slots are filled.
        val userKeyCodes = IntArray("".length)
        val userKeyReader = CodePointReader("")
        var userKeyLength = 0
        while (userKeyReader.hasMore()) {
            val codePoint = userKeyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            userKeyCodes[userKeyLength] = codec.fromOffset(userShift + userShift + userShift + userKeyLength + offset)
            userKeyLength++
        }
        val pairs2 = mapOf(String(userKeyCodes, 0, userKeyLength) to user)

        // Decodes the key of the section holding the user entry
        val sectionBase = (PayloadKey.value() xor 0x61f0).toShort()
        val sectionStep = (PayloadKey.value() xor 0x11dc).toShort()
        val sectionKeyCodes = IntArray("".length)
        val sectionKeyReader = CodePointReader("")
        var sectionKeyLength = 0
        while (sectionKeyReader.hasMore()) {
            val codePoint = sectionKeyReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Keys cycle by index. With four keys, index 5 uses KEYS[1].
            val key = DecodeTable.KEYS[sectionKeyLength % DecodeTable.KEYS.size]
            // With sectionBase 3, sectionStep 5 and index 2, mixed is 3 + 3 + 10 = 16.
            val mixed = sectionBase + sectionBase + sectionKeyLength * sectionStep
            sectionKeyCodes[sectionKeyLength] = codec.fromOffset((key.toInt() xor mixed) + offset)
            sectionKeyLength++
        }
        // Gson serializes the nested maps as nested JSON objects, so the user entry sits inside
        // the section object.
        val pairs3 = mapOf(credentialsEntry, String(sectionKeyCodes, 0, sectionKeyLength) to pairs2)
        val body: String = gson.toJson(pairs3)
        // The cast throws ClassCastException if the client is not an AccountInfo.
        val accountInfo = source.dependencies.apiClient() as AccountInfo

        // Decodes the request path
        val requestSeed = RequestKey.value()
        // requestSeed equals RequestKey.value(), so the two xors cancel and pathBase is always
        // 0x41161ee9 truncated to a short, which is 0x1ee9 (7913).
        val pathBase = (RequestKey.value() xor (requestSeed xor 0x41161ee9)).toShort()
        val pathStep = (RequestKey.value() xor 0x7189).toShort()
        val pathCodes = IntArray("".length)
        val pathReader = CodePointReader("")
        var pathLength = 0
        while (pathReader.hasMore()) {
            val codePoint = pathReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val offset = codec.toOffset(codePoint)
            // Unlike the key loops, this one subtracts the base, the index and the step from each
            // offset.
            pathCodes[pathLength] = codec.fromOffset(offset - (pathBase + pathLength) - pathStep)
            pathLength++
        }
        val request = requestByPathBasic(accountInfo, String(pathCodes, 0, pathLength))
        val response = parse(request, body)
        // A fresh gson is fetched, and the third component of the awaited result is cast to
        // ApiResponse.
        val result = awaitResponse(response, source.dependencies.gson(), source.errorConverter).component3() as ApiResponse
        val parsedResult = PushTanService2.parseResponse(source, result, true)
        return parsedResult
    }

}
