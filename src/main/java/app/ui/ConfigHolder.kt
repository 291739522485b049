/*
 * Holds one compile-time constant, DEFAULT_VALUE, which is zero.
 */
package app.ui

class ConfigHolder {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
