/*
 * Holds a zero constant and a shared reference to the NavGraphDirections companion.
 */
package app.ui

object ComposeDefaults {
    const val NONE = 0
    val DEFAULT: NavGraphDirections.Companion = NavGraphDirections.Companion
}
