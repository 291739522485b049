/*
 * Holds an INITIAL_STATE compile-time constant of zero in a companion object.
 */
package app.ui

class Defaults25 {
    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
