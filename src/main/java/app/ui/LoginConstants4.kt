/*
 * Holds a single compile-time integer constant, ZERO, in a companion object.
 */
package app.ui

class LoginConstants4 {
    companion object {
        const val ZERO = 0
    }
}
