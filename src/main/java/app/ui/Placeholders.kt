/*
 * Holds a zero constant and one shared PhotoTanNavigator instance.
 */
package app.ui

object Placeholders {
    const val ZERO = 0

    @JvmField
    val PLACEHOLDER = PhotoTanNavigator()
}
