/*
 * Holds an integer constant of 0 that is inlined at compile time.
 */
package app.ui

object ZeroHolder {
    const val zero: Int = 0
}
