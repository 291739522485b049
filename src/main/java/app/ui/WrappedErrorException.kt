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

    companion object
}
