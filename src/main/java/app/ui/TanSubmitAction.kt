/*
 * Submits a TAN when run as an Rx Action. It builds a nested map from the TAN and the device id,
 * serializes it with the service's Gson, posts it with the service's HTTP client, then parses the
 * reply. Map keys and the request path are decoded at call time from fixed strings, using salt,
 * nonce, tweak, mask, bias and pepper values. A reply that carries an error goes to
 * PushTanService2.checkError. A transport failure is thrown as ErrorWithCode.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.Response
import io.reactivex.functions.Action

class TanSubmitAction(
        val service: PushTanService2,
        val tan: String,
        val deviceId: String = ""
) : Action {

    /**
     * Delegates directly, so any exception from submitTan propagates to whoever invokes run.
     */
    override fun run() {
        submitTan()
    }

    private fun submitTan() {
        val json = service.jsonMapper.gson()

        // key of the TAN entry, decoded at runtime
        val tanKeySeed = 0x6fd6b02e xor 0x902913a4.toInt()
        // Each code point is shifted forward by twice this key plus its index. For example, key 3
        // at index 2 turns offset 10 into 10+3+3+2=18.
        val tanKey = (tanKeySeed xor Salt.value()).toShort()
        // The buffer is sized by chars, and there can be fewer code points than chars, so only the
        // first tanKeyLength entries are used.
        val tanKeyCodes = IntArray("".length)
        val tanKeyReader = CodePointReader("")
        var tanKeyLength = 0
        while (tanKeyReader.hasMore()) {
            val codePoint = tanKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            tanKeyCodes[tanKeyLength] =
                    codec.fromOffset(tanKey + tanKey + tanKeyLength + codec.toOffset(codePoint))
            tanKeyLength++
        }
        val nullKeySalt = Salt.value()
        // Inner map: one decoded key maps to the TAN and a second decoded key maps to null, which
        // Gson drops unless serializeNulls is configured.
        val data = mapOf(
                String(tanKeyCodes, 0, tanKeyLength) to tan,
                LabelDecoder.decode("", (Nonce.value() xor (nullKeySalt xor 0x70857777)).toShort()) to null
        )

        // key of the outer entry holding the TAN data
        val dataKeySeed = Tweak.value() xor (0x38e88392 xor 0xc83a6f37.toInt())
        // Unlike the TAN key, this loop shifts backward by three times the key plus the index. For
        // example, key 2 at index 1 turns offset 20 into 20-(2+2+2+1)=13.
        val dataKey = (dataKeySeed xor Nonce.value()).toShort()
        val dataKeyCodes = IntArray("".length)
        val dataKeyReader = CodePointReader("")
        var dataKeyLength = 0
        while (dataKeyReader.hasMore()) {
            val codePoint = dataKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            dataKeyCodes[dataKeyLength] =
                    codec.fromOffset(codec.toOffset(codePoint) - (dataKey + dataKey + dataKey + dataKeyLength))
            dataKeyLength++
        }

        // The device id becomes the value of the account entry.
        val account = deviceId

        // key of the account entry, decoded with the shared key table
        val accountOffsetSeed = Tweak.value() xor 0xf0d2c103.toInt()
        val accountStepSeed = 0x1e878a37 xor 0xe1785f41.toInt()
        val accountOffset = (Mask.value() xor accountOffsetSeed).toShort()
        val accountStep = (Mask.value() xor accountStepSeed).toShort()
        val accountKeyCodes = IntArray("".length)
        val accountKeyReader = CodePointReader("")
        var accountKeyLength = 0
        while (accountKeyReader.hasMore()) {
            val codePoint = accountKeyReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Cycles through KeyTable.keys by index, so an empty table would make the modulo
            // throw.
            val tableEntry = KeyTable.keys[accountKeyLength % KeyTable.keys.size]
            // The shift grows with the index. For example, index 2 with step 5 and offset 1 gives
            // 11, which is XORed with the table entry before it is subtracted.
            val shift = accountKeyLength * accountStep + accountOffset
            accountKeyCodes[accountKeyLength] =
                    codec.fromOffset(codec.toOffset(codePoint) - (shift xor tableEntry.toInt()))
            accountKeyLength++
        }
        val accountData = mapOf(String(accountKeyCodes, 0, accountKeyLength) to account)

        val entryKeyMask = Mask.value() xor 0xda69ebc9.toInt()
        val entryKeyShift = Shift.value() xor 0x42fbe4db
        // Outer map: the decoded data key holds the TAN map and the FieldDecoder key holds the
        // account map, so the two are serialized as nested JSON objects.
        val map = mapOf(
                String(dataKeyCodes, 0, dataKeyLength) to data,
                FieldDecoder.decode(
                        "",
                        (Bias.value() xor entryKeyMask).toShort(),
                        (entryKeyShift xor Bias.value()).toShort()
                ) to accountData
        )
        val body = json.toJson(map)

        val client = service.jsonMapper.httpClient()

        // request path, decoded at runtime
        val pathKey = (Pepper.value() xor (0x4a1b2be4 xor 0x4a1b10b8)).toShort()
        val pathCodes = IntArray("".length)
        val pathReader = CodePointReader("")
        var pathLength = 0
        while (pathReader.hasMore()) {
            val codePoint = pathReader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is shifted back by twice the path key plus its index.
            pathCodes[pathLength] =
                    codec.fromOffset(codec.toOffset(codePoint) - (pathKey + pathKey + pathLength))
            pathLength++
        }

        // Posts the JSON body to the decoded path. The third element of the returned triple
        // carries the result.
        val request = client.post(String(pathCodes, 0, pathLength)).body(body)
        val (_, _, result) = request.executeRequest(
                service.jsonMapper.gson(),
                service.errorHandler
        )
        // On success, the body is parsed as Response and acted on only if it carries an error. On
        // failure, the code rethrows with the request error's message, or with an empty one if it
        // has none.
        when (result) {
            is ResultSuccess<String> -> {
                val response = service.jsonMapper.gson().fromJson(
                        result.value, Response::class.java
                )
                response.error?.let { PushTanService2.checkError(service, it) }
            }
            is ResultFailure<RequestError> -> throw ErrorWithCode(result.error.message ?: "")
        }
    }
}
