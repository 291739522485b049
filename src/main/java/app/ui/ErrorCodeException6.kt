/*
 * An AppException that carries the error code string given at construction.
 */
package app.ui

class ErrorCodeException6(
    val errorCode: String
) : AppException()
