/*
 * Exposes one shared FlowNavigator and a zero default flags value.
 */
package app.ui

class FlowConstants {
    companion object {
        @JvmField
        val DEFAULT: FlowNavigator = FlowNavigator()
        const val DEFAULT_FLAGS: Int = 0
    }
}
