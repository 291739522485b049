package app.ui

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Shortcut to determine whether this response's status falls in the 1xx range.
 */
fun HttpResponseData.isInformational(): Boolean = statusCode / 100 == 1

/** Shortcut to determine whether this response's status falls in the 2xx range. */
fun HttpResponseData.isSuccess(): Boolean = statusCode / 100 == 2

fun ByteBuffer.requireLittleEndian() = require(order() == ByteOrder.LITTLE_ENDIAN) {
    ShortKeyDecoder.decode("", (OrderKey.get() xor -0x5baf).toShort())
}
