/*
 * Holds a single integer constant fixed at zero for shared use.
 */
package app.ui

object Defaults13 {
    const val ZERO = 0
}
