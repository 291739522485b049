/*
 * Exception holding an error code, which code() returns when handle's id remainder against the
 * runtime seed is 1 and null otherwise.
 */
package app.ui

class ServiceError(@JvmField val errorCode: String) : AppException() {

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    fun code(): String? = handle(58115) as String?

    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            1 -> return errorCode
            else -> return null
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0x0
    }
}
