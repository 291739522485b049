/*
 * Holds a zero constant and one shared NavDirectionsFactory5 instance, created when the object is
 * first accessed.
 */
package app.ui

object MessagingDefaults {
    const val NONE = 0
    val DEFAULT: NavDirectionsFactory5 = NavDirectionsFactory5()
}
