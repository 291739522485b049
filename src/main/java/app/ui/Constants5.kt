/*
 * Holds a single compile-time integer constant, NONE, equal to zero.
 */
package app.ui

class Constants5 {
    companion object {
        const val NONE = 0
    }
}
