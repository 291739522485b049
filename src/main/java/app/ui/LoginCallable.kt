/*
 * Runs one login check for an account number. It builds a JSON object that maps a restored key to
 * the number, posts it through the store client to a restored path, and reads one numeric field
 * from the JSON reply. The call returns normally only when that field, taken as an Int, is one of
 * four values computed at run time. A missing field, an unlisted value or a wrapped request error
 * each ends in ErrorWithCode2.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import java.util.concurrent.Callable

internal class LoginCallable(private val context: StoreRepository, private val accountNumber: String) : Callable<Unit> {

    override fun call() {
        val gson = context.client.gson
        // Keys and paths are stored encoded and restored one code point at a time
        val fieldSeed = SecureRandomSource.getSeedInt() xor (0x1dc8e017 xor 0xed1a149c.toInt())
        val fieldMix = SeedMixer.getCachedInt() xor (0x496d1850 xor 0x39e80765)
        // Both shifts are cut to 16 bits with toShort and then sign-extended, so each lies in
        // -32768..32767.
        val fieldShift = (SeedState.getStateKey() xor fieldSeed).toShort().toInt()
        val fieldOffset = (fieldMix xor SeedState.getStateKey()).toShort().toInt()
        val fieldCodes = IntArray("".length)
        val fieldReader = CodePointReader("")
        var fieldLength = 0
        while (fieldReader.hasNext()) {
            val code = fieldReader.next()
            val codec = GlyphCodec.forChar(code)
            // Each codec index moves back by the shift plus the character's position and forward
            // by the offset, so equal characters at different positions restore differently. The
            // array is sized by the string's UTF-16 length, which is never smaller than its code
            // point count.
            fieldCodes[fieldLength] = codec.fromIndex(codec.toIndex(code) - (fieldShift + fieldLength) + fieldOffset)
            fieldLength++
        }
        // Gson writes the one-entry map as a JSON object with a single member holding the account
        // number as a string.
        val phonesValue = gson.toJson(mapOf(String(fieldCodes, 0, fieldLength) to accountNumber))
        val pathSeed = (0x24a93394 xor 0x5326f080) xor 0x778fc658
        val pathShift = (SecureRandomSource3.nextInt2() xor pathSeed).toShort().toInt()
        val pathCodes = IntArray("".length)
        val pathReader = CodePointReader("")
        var pathLength = 0
        while (pathReader.hasNext()) {
            val code = pathReader.next()
            val codec = GlyphCodec.forChar(code)
            // For the path, the shift counts twice plus the position, and there is no separate
            // offset.
            pathCodes[pathLength] = codec.fromIndex(codec.toIndex(code) - (pathShift + pathShift + pathLength))
            pathLength++
        }
        // The request body is the JSON built above, and the third component of the request outcome
        // picks the branch.
        when (val response = WebRequestReporter.executeRequest(context.client.getHttpClient().requestByPathOnly(String(pathCodes, 0, pathLength)).bodyFromString(phonesValue), context.client.gson, context.config).component3()) {
            is ValueResult -> {
                // Gson by default parses untyped JSON numbers as Double, which is why the lookup
                // below casts to Double.
                val phones: Map<String, Any> = context.client.gson.fromJson(response.value, object : TypeToken<Map<String, Any>>() {}.type)
                val lookupSeed = (0x6e1b7e90 xor 0x346647ce) xor 0xa582b99b.toInt()
                val lookupShift = (lookupSeed xor SeedGenerator.getSeedInt()).toShort().toInt()
                val lookupCodes = IntArray("".length)
                val lookupReader = CodePointReader("")
                var lookupLength = 0
                while (lookupReader.hasNext()) {
                    val code = lookupReader.next()
                    val codec = GlyphCodec.forChar(code)
                    // For the lookup key, the position is XORed with the shift instead of added to
                    // it.
                    lookupCodes[lookupLength] = codec.fromIndex(codec.toIndex(code) - (lookupLength xor lookupShift))
                    lookupLength++
                }
                // The safe cast gives null both when the key is absent and when its value is not a
                // number.
                val phone = phones[String(lookupCodes, 0, lookupLength)] as? Double
                if (phone == null) {
                    val messageSeed = SeedState.getStateKey() xor (0x0fd3ea2b xor 0xd5ba445e.toInt())
                    throw ErrorWithCode2(FieldDecoder.decodeFieldC("", (SecureRandomSource.getSeedInt() xor messageSeed).toShort()))
                }
                // toInt truncates toward zero, so a reply of 2.9 is checked as 2.
                val phonevalue = phone.toInt()
                // Three accepted values depend on run-time sources; one is a fixed XOR of two
                // constants.
                val validPhoneNumbers = listOf(
                    SeedMixer.getCachedInt() xor 0x8f7adaec.toInt(),
                    0x69842e41 xor 0x69842e88,
                    SeedOffset.getSeedInt() xor 0x78b71571,
                    SecureRandomSource.getSeedInt() xor (0x3b6a60b5 xor 0x34470ea3)
                )
                // On rejection, the error message is the received value itself.
                if (phonevalue !in validPhoneNumbers) throw ErrorWithCode2(phonevalue.toString())
            }

            is UndeclaredWrapper -> {
                val wrappedException = response.error
                // A null message becomes an empty string.
                throw ErrorWithCode2(wrappedException.message.orEmpty())
            }
        }
    }
}
