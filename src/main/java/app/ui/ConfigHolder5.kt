/*
 * Holds one compile-time integer constant, ZERO, in a companion object.
 */
package app.ui

internal class ConfigHolder5 {
    companion object {
        const val ZERO = 0
    }
}
