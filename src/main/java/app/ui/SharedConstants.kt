/*
 * Holds one process-wide amount and label that any code can read or overwrite.
 */
package app.ui

object SharedConstants {
    @JvmField
    var amount: Double = 0.0

    @JvmField
    var label: String = ""
}
