package app.ui

class HttpStatusException(httpCode: Int, httpMessage: String) : Exception(
    buildHttpStatusMessage(httpCode, httpMessage)
)

// Decoded prefix, then the status code, a decoded separator and the status text
private fun buildHttpStatusMessage(httpCode: Int, httpMessage: String): String {
    val mask = CipherMask.value() xor 0xfaf7fcee.toInt()
    val seed = CipherSeed.value() xor 0x41164cbe
    val prefix = MessageDecoder.decode(
        "",
        (mask xor CipherOffset.value()).toShort(),
        (CipherOffset.value() xor seed).toShort()
    )
    return prefix + httpCode + (CipherOffset.value() xor 0x78b71580).toChar() + httpMessage
}
