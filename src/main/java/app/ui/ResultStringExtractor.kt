/*
 * Reads a string from a ResponseResult's data map under a key that is rebuilt from code points on
 * every call. It returns an empty string when the value is missing or isn't a String. invoke
 * ignores the mapping argument, and reportResultStringExtractor wraps the object as a plain Kotlin
 * function type.
 */
package app.ui

import de.garmerex.phototan.infrastructure.gateway.dto.ResponseResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ResultStringExtractor : Lambda<String>(BaseKey.value() xor 0xDA69EA6D.toInt()),
    Function2<ResponseResult, Map<String, Any?>?, String> {
    override fun invoke(
        result: ResponseResult,
        mapping: Map<String, Any?>?
    ): String {
        val data = result.data
        // Decodes the key of the value to read from the result data
        val mixed = ShiftKey.value() xor 0x234E4771
        val first: Short = (ShiftKey.value() xor 0x2C5D).toShort()
        val second: Short = (ShiftKey.value() xor mixed).toShort()
        // Sized by UTF-16 length, which is never smaller than the code-point count, so every
        // decoded value fits.
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = Codec.forIndex(codePoint)
            // Subtracting first plus the index, then second, makes the same character decode
            // differently at each position.
            chars[i] = codec.offset(codec.width(codePoint) - (first + i) - second)
            i += 1
        }
        // Only the first i slots are filled, so the string stops at i.
        val key = String(chars, 0, i)
        val value = data[key]
        // A non-String value gives null here, which the return turns into an empty string.
        val text = if (value == null || value is String) result.data[key] as String? else null
        return text ?: ""
    }
}

internal val reportResultStringExtractor: (ResponseResult, Map<String, Any>) -> String = { result, map -> ResultStringExtractor(result, map) }
