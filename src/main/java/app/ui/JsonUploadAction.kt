/*
 * Serialises a four-entry JSON map that holds the token and tag alongside names computed at run
 * time. It posts the map to a path also computed at run time, through the account-info request
 * chain of the context's jsonMapper. The third component of the executed request goes to
 * handleResult with ResponseResultLambda2.
 */
package app.ui

import io.reactivex.functions.Action

// PushTanService2.unregisterDevice calls this action by the name JsonSessionAction.
typealias JsonSessionAction = JsonUploadAction

class JsonUploadAction(
    private val context: PushTanService2,
    private val token: String,
    private val tag: String
) : Action {
    override fun run() {
        // Each seed XORs constants with shared key values and truncates the result to Short, so
        // only the low 16 bits affect decoding.
        val firstKey = TextDecoder.decode(
            "",
            ((MixKey.value() xor 0xBD0454E4.toInt()) xor BaseKey.value()).toShort()
        )

        val shiftSeed = (0x083B xor ShiftKey.value()).toShort().toInt()
        // Subtracts twice the seed plus the position from each code index: with shiftSeed 3, the
        // code at position 2 drops by 8.
        val secondKey = decodeText("") { index, value -> value - (shiftSeed + shiftSeed + index) }

        val maskSeed = (MaskKey.value() xor (ShiftKey.value() xor 0x78B73A2E)).toShort().toInt()
        val stepSeed = (MaskKey.value() xor 0x2670).toShort().toInt()
        // The table entry cycles by index modulo the table size and is XORed with a term that
        // grows with the position.
        val thirdKey = decodeText("") { index, value ->
            value - (KeyTable.values[index % KeyTable.values.size].toInt() xor (index * stepSeed + maskSeed))
        }

        val fourthKey = DualKeyDecoder.decode(
            "",
            (OffsetKey.value() xor 0x272).toShort(),
            (OffsetKey.value() xor 0x403D).toShort()
        )
        val valueSeed = (StepKey.value() xor (BaseKey.value() xor 0x25960856)).toShort().toInt()
        val fourthValue = decodeText("") { index, value -> value - (valueSeed + valueSeed + index) }

        val body = context.jsonMapper.gson().toJson(
            mapOf(
                firstKey to token,
                secondKey to tag,
                thirdKey to "",
                fourthKey to fourthValue
            )
        )

        val pathSeed = (StepKey.value() xor 0xFFFFA478.toInt()).toShort().toInt()
        // Unlike the key decoders, the path adds the table-derived term to each code index.
        val path = decodeText("") { index, value ->
            (KeyTable.values[index % KeyTable.values.size].toInt() xor (pathSeed + pathSeed + index)) + value
        }

        // component3 keeps only the third part of the executed request's result.
        val rawResponse = context.jsonMapper
            .getAccountInfo()
            .requestByPathOnly(path)
            .withBody(body!!)
            .executeRequest(context.jsonMapper.gson(), context.errorHandler)
            .component3()

        context.jsonMapper.handleResult(rawResponse, ResponseResultLambda2.INSTANCE)
    }
}

// Rebuilds an encoded string code point by code point; transform maps (position, code index) to the new code index.
private fun decodeText(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    // Sizing by char count is enough because each code point takes one or two chars, and count
    // records how many slots were filled.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var count = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = GlyphCodec.of(codePoint)
        codePoints[count] = codec.fromIndex(transform(count, codec.toIndex(codePoint)))
        count++
    }
    return String(codePoints, 0, count)
}
