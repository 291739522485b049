/*
 * Scans a little-endian buffer of length-prefixed entries, each an ID followed by a value, for the
 * entry whose ID equals a requested value, and wraps that entry's payload in an ArchiveEntryInfo.
 * checkBigEndian guards the byte order first. parseChunk then walks the entries one at a time,
 * checks each length before reading the 4-byte ID, and either returns the match or seeks to the
 * next entry. Each structural failure raises ZipStructureException, and most of those messages
 * include the 1-based entry index.
 */
package app.ui

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder

object ByteBufferUtils {
    @JvmStatic
    fun checkBigEndian(buffer: ByteBuffer) {
        // Throws IllegalArgumentException unless the order is little-endian, and the message
        // lambda runs only when that check fails.
        require(buffer.order() === ByteOrder.LITTLE_ENDIAN) {
            // Builds the error message from its encoded form
            val seed = KeyShift.value() xor 0xbee9ff54.toInt()
            val key = (KeyMask.value() xor seed).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point is shifted back by the key plus its position, so equal encoded
                // characters at different positions decode to different results.
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (key + index))
                index++
            }
            String(codes, 0, index)
        }
    }

    @JvmStatic
    @Throws(ZipStructureException::class)
    fun parseChunk(
        buffer: ByteBuffer,
        chunkOffset: Long,
        chunkCount: Long,
        signature: Long,
        contentIdProvider: ByteBuffer,
        centralDirSignature: Int
    ): ArchiveEntryInfo {
        checkBigEndian(buffer)
        // The end bound passed to the window is 24 bytes short of the buffer's capacity.
        val headerSize: Int = buffer.capacity() - 24
        // Size of the length prefix in front of each entry
        val entryHeaderSize = KeyShift.value() xor 0x41161f72
        val zipWindow = ByteBufferWindow.window(buffer, entryHeaderSize, headerSize)
        var entryIndex = 0
        while (zipWindow.hasRemaining()) {
            // The counter is incremented before any check, so the first entry is reported as 1.
            entryIndex++
            if (zipWindow.remaining() < entryHeaderSize) {
                // Builds the error message from its encoded form
                val indexKey = KeyOffset.value() xor (0x0cf41417 xor 0x2fba6bd1)
                val startKey = (KeySalt.value() xor (0x35e4f39c xor 0x35e4b26b)).toShort()
                val endKey = (KeySalt.value() xor indexKey).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[index] = mapper.fromCode(startKey + index + mapper.toCode(codePoint) - endKey)
                    index++
                }
                throw ZipStructureException(buildString {
                    append(String(codes, 0, index))
                    append(entryIndex)
                })
            }
            // Reads the 8-byte length prefix, which covers the 4-byte ID plus the value that
            // follows it.
            val pairLength: Long = zipWindow.getLong()
            val separatorKey = KeyOffset.value() xor (0x6db6905c xor 0x4ef8aa51)
            // The separator and prefix are decoded on every pass because the two error messages
            // below are built from them.
            val separator: String = SingleKeyDecoder.decode("", (KeyShift.value() xor separatorKey).toShort())
            val prefixKey = KeyBias.value() xor 0x42fb8199
            val prefixMask = 0x42098aa5 xor 0x764c538e
            val prefix: String = DualKeyDecoder.decode(
                "",
                (prefixKey xor KeyOffset.value()).toShort(),
                (KeyOffset.value() xor (prefixMask xor 0x3445b5a8)).toShort()
            )
            // Each entry holds at least its 4-byte ID
            if (pairLength < 4L || pairLength > (KeyBase.wideValue() xor 0x1e8aea48a5961590L)) {
                throw ZipStructureException(buildString {
                    append(prefix)
                    append(entryIndex)
                    append(separator)
                    append(pairLength)
                })
            }
            // The conversion to Int happens only after the range check above has accepted the
            // length.
            val valueLength = pairLength.toInt()
            // This is computed before the ID is read, so it points past the whole entry. For
            // example, at position 8 with length 12, the ID occupies 8 to 11, the value occupies
            // 12 to 19, and the next entry starts at 20.
            val nextPosition: Int = zipWindow.position() + valueLength
            // Rejects a length that would run past the end of the window, and reports both the
            // length and the bytes left.
            if (valueLength > zipWindow.remaining()) {
                // Builds the error message from its encoded form
                val startKey = (KeyOffset.value() xor (0x2cdb9de4 xor 0x2cdbf3d9)).toShort()
                val stepKey = (KeyOffset.value() xor (0x5f25f609 xor 0x5f259e79)).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[index] = mapper.fromCode(mapper.toCode(codePoint) - ((index * stepKey) xor startKey.toInt()))
                    index++
                }
                throw ZipStructureException(buildString {
                    append(prefix)
                    append(entryIndex)
                    append(separator)
                    append(valueLength)
                    append(String(codes, 0, index))
                    append(zipWindow.remaining())
                })
            }
            val pairId = zipWindow.getInt()
            // Only an entry whose ID matches is returned; any other entry is skipped by the seek
            // at the end of the loop.
            if (pairId == centralDirSignature) {
                val certificateFormat: CertFormat =
                    if (pairId == (KeyMask.value() xor 0x8bfe7a38.toInt())) {
                        CertFormat.PRIMARY
                    } else {
                        CertFormat.SECONDARY
                    }
                // The payload slice starts just after the ID and spans valueLength minus the 4 ID
                // bytes already consumed.
                return ArchiveEntryInfo(
                    certificateFormat,
                    ZipUtils.slice(zipWindow, valueLength - 4),
                    chunkOffset,
                    chunkCount,
                    signature,
                    contentIdProvider
                )
            }
            (zipWindow as Buffer).position(nextPosition)
        }
        // Reached only when the window runs out without any entry matching the requested ID.
        throw ZipStructureException(
            KeyedDecoder.decode("", (KeySalt.value() xor (0x14cd3f71 xor 0x14cd61e6)).toShort())
        )
    }
}
