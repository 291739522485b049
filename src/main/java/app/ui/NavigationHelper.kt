/*
 * Exposes a zero flag constant and one shared LoginNavDirections6 instance.
 */
package app.ui

class NavigationHelper {
    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmField
        val companion = LoginNavDirections6()
    }
}
