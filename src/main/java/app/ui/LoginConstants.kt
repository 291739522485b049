/*
 * Holds a single integer constant, ZERO, in a companion object.
 */
package app.ui

abstract class LoginConstants {
    companion object {
        const val ZERO = 0
    }
}
