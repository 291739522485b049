/*
 * Holds a single integer constant, MODE_NONE, equal to zero, in a companion object.
 */
package app.ui

internal class Defaults14 {
    companion object {
        const val MODE_NONE = 0
    }
}
