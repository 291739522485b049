/*
 * Holds one process-wide mutable scale value, zero until set, exposed to Java as a field.
 */
package app.ui

object AppConstants2 {
    @JvmField
    var defaultScale: Double = 0.0
}
