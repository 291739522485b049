/*
 * An AppException that carries a string error code, with a separate integer constant in its
 * companion.
 */
package app.ui

class ErrorWithCode2(val errorCode: String) : AppException() {
    companion object { const val DEFAULT_CODE = 0 }
}
