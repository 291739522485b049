/*
 * Holds a zero seed constant and one shared NavDirectionsFactory9 instance.
 */
package app.ui

internal object Constants7 {

    const val seed: Int = 0
    val DEFAULT = NavDirectionsFactory9()
}
