/*
 * Exception that carries an integer error code; when no cause is passed, the cause defaults to a
 * new Throwable.
 */
package app.ui

class ErrorCodeException5 : Exception {

    val errorCode: Int

    @JvmOverloads
    constructor(errorCode: Int, cause: Throwable? = Throwable()) : super(cause) {
        this.errorCode = errorCode
    }

    companion object DEFAULT {
    }
}
