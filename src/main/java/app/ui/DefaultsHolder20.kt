/*
 * Holds a compile-time zero constant, shared through its companion object.
 */
package app.ui

internal class DefaultsHolder20 {
    companion object {
        const val defaultValue: Int = 0
    }
}
