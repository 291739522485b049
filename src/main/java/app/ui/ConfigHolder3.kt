/*
 * Holds a single compile-time constant, version, set to zero.
 */
package app.ui

class ConfigHolder3 {
    companion object {
        const val version = 0
    }
}
