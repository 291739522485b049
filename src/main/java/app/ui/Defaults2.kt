/*
 * Holds a mutable, JVM-static double field that starts at zero.
 */
package app.ui

class Defaults2 {
    companion object {
        @JvmField
        var DEFAULT_VALUE: Double = 0.0
    }
}
