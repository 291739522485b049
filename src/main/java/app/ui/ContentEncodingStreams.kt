/*
 * Wraps an output stream according to a content-encoding name and returns either the same stream,
 * a GZIPOutputStream or a DeflaterOutputStream around it. The trimmed name is first sorted by its
 * hash code. Each branch then rebuilds an expected name from seed values through one of the decode
 * helpers below, and it accepts the input only on an exact text match. A name that matches no
 * branch, or whose hash matches but whose text differs, goes to onError with the untrimmed name,
 * and onError's result is returned. Each decode helper walks a CharCursor, transforms each code
 * through a Codec chosen for that code, and collects the results into a string.
 */
package app.ui

import java.io.IOException
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream
import java.util.zip.GZIPOutputStream

/**
 * The GZIPOutputStream constructor writes its header to the stream at once, so wrapping can throw
 * IOException. The default onError is built from the same contentEncoding; a caller-supplied
 * onError may return a substitute stream instead.
 */
@Throws(IOException::class)
fun wrapOutputStream(
    stream: OutputStream,
    contentEncoding: String,
    onError: (OutputStream, String) -> OutputStream = FailWithMessage(contentEncoding)
): OutputStream {
    // Trimming lets padded names match, while onError still receives the original, untrimmed
    // value.
    val encoding = contentEncoding.trim()
    // Encoding names are matched by hash first, then by their decoded text.
    return when (encoding.hashCode()) {
        // The hash only narrows the choice; the equality test below decides, so a different name
        // that shares the hash goes to onError.
        0x4a988780 xor 0xbd70f73e.toInt() -> {
            val key = SecureRandomSource.seedInt() xor (0x2c9454f6 xor 0x09027b8e)
            // If seedInt returns the same value on both calls, the two xors cancel and the seed is
            // the low 16 bits of the constant.
            val seed = (key xor SecureRandomSource.seedInt()).toShort()
            if (encoding == decodeTripleKey(seed)) stream else onError(stream, contentEncoding)
        }
        // A blank or whitespace-only value passes the stream through unchanged; any other string
        // hashing to 0 goes to onError.
        0 -> if (encoding == "") stream else onError(stream, contentEncoding)
        0x4981d648 xor 0x49b17f12 -> {
            val seed = ((0x6bca3b60 xor 0x9435e4b1.toInt()) xor KeyProvider.seedInt()).toShort()
            if (encoding == decodeWithTable(seed)) GZIPOutputStream(stream) else onError(stream, contentEncoding)
        }
        0x13e077f8 xor 0x3ec53034 -> {
            val key = MaskGenerator.seedInt() xor (0x62cce800 xor 0x67c4a757)
            val seed = (MaskGenerator.seedInt() xor key).toShort()
            if (encoding == decodeDoubleKey(seed)) stream else onError(stream, contentEncoding)
        }
        // This case value depends on seedInt() and is evaluated on every call. Kotlin checks when
        // branches in order, so an earlier constant case wins if the two values coincide.
        SecureRandomSource.seedInt() xor (0x3b6ce6c2 xor 0xbd1d8086.toInt()) -> {
            val firstKey = MaskProvider.seedInt() xor 0x0f2d53ba
            val secondKey = 0x35b52c5c xor 0x620e2be2 xor 0x57bb5a89
            val first = (firstKey xor SeedGenerator.seedInt()).toShort()
            val second = (secondKey xor SeedGenerator.seedInt()).toShort()
            if (encoding == PairKeyDecoder.decode("", first, second)) DeflaterOutputStream(stream) else onError(stream, contentEncoding)
        }
        0x5bc19c49 xor 0x1444b3be xor 0x3c767df0 -> {
            val mask = 0x5b39b4e5 xor 0x711159b2 xor 0xd5d77d6d.toInt()
            val salt = SaltProvider.seedInt() xor (0x2f2b893e xor 0x922fff63.toInt())
            val first = (mask xor KeyProvider.seedInt()).toShort()
            val second = (KeyProvider.seedInt() xor salt).toShort()
            if (encoding == decodeTwoKeys(first, second)) DeflaterOutputStream(stream) else onError(stream, contentEncoding)
        }
        else -> onError(stream, contentEncoding)
    }
}

/**
 * Each output code is the codec width minus three times the seed plus the position. The index is
 * also the write position, so only filled slots reach the String.
 */
private fun decodeTripleKey(seed: Short): String {
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = Codec.forIndex(code)
        val value = codec.width(code)
        // Short plus Short is promoted to Int in Kotlin, so the tripled seed cannot wrap at 16
        // bits.
        codePoints[index] = codec.offset(value - (seed + seed + seed + index))
        index++
    }
    // String(int[], offset, count) throws IllegalArgumentException if any collected value is not a
    // valid code point.
    return String(codePoints, 0, index)
}

private fun decodeWithTable(seed: Short): String {
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = Codec.forIndex(code)
        val value = codec.width(code)
        // The table key cycles by position modulo the table size, so the input may be longer than
        // KEYS.
        val tableKey = XorKeyTable.KEYS[index % XorKeyTable.KEYS.size]
        codePoints[index] = codec.offset(value - (tableKey.toInt() xor (seed + index)))
        index++
    }
    return String(codePoints, 0, index)
}

private fun decodeDoubleKey(seed: Short): String {
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = Codec.forIndex(code)
        val value = codec.width(code)
        // Unlike the other helpers, this one adds twice the seed and the position to the width
        // instead of subtracting.
        codePoints[index] = codec.offset(seed + seed + index + value)
        index++
    }
    return String(codePoints, 0, index)
}

private fun decodeTwoKeys(first: Short, second: Short): String {
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val code = cursor.next()
        val codec = Codec.forIndex(code)
        // First plus the position is subtracted, then the second seed; both are promoted to Int
        // before subtracting.
        codePoints[index] = codec.offset(codec.width(code) - (first + index) - second)
        index++
    }
    return String(codePoints, 0, index)
}
