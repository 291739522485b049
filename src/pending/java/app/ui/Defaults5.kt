/*
 * Holds one shared default login navigation directions instance as a static field.
 */
package app.ui

class Defaults5 {
    companion object {
        @JvmField
        val DEFAULT = LoginNavDirections5()
    }
}
