/*
 * Holds one shared NavActions2 instance, exposed to Java as a static field, and an initial index
 * of zero.
 */
package app.ui

object Constants4 {
    @JvmField
    val COMPANION = NavActions2()

    const val INITIAL_INDEX = 0
}
