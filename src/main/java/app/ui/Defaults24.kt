/*
 * Holds one shared compile-time integer constant set to zero.
 */
package app.ui

object Defaults24 {
    const val ZERO: Int = 0
}
