package app.ui

/**
 * Exception carrying an error code.
 */
class ErrorWithCode(val errorCode: String) : AppException()
