/*
 * Exception that carries a numeric code. Its default message is a decoded prefix followed by that
 * code.
 */
package app.ui

class CodedError(
    val errorCode: Int,
    val errorName: String = SingleKeyDecoder.decode(
        "",
        ((0x1bc58d91 xor 0x1bc5b388) xor OffsetSource.value()).toShort(),
    ) + errorCode,
) : AppException(errorName) {
    constructor(errorCode: Int, errorName: String?, detail: Int, cause: Throwable?) : this(errorCode)
}
