package app.ui

class WrappedErrorException(

    /**
     * Error code.
     */
    val errorCode: Int,

    /**
     * Optional reason defining the exception.
     */
    override val cause: Throwable? = null

) : Exception() {

    companion object {
        /** Throws the exception for a failed operation's [code] (ConfigDecoder's callers). */
        @JvmStatic
        fun throwFor(code: Int): Nothing = throw WrappedErrorException(code)
    }
}
