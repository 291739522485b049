/*
 * An Exception subtype with no message or cause, plus a zero constant.
 */
package app.ui

class LoginException : Exception() {
    companion object {
        const val ERROR_CODE = 0
    }
}
