/*
 * Holds one compile-time constant in a companion object, usable without an instance.
 */
package app.ui

class LoginDefaults {
    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
