/*
 * Holds a zero constant and one AppNavigation instance, which is created when the object first
 * initializes.
 */
package app.ui

object PinConstants {
    const val ZERO = 0
    @JvmField
    val Companion = AppNavigation()
}
