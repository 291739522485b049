/*
 * Holds one shared integer default, zero, as a companion constant.
 */
package app.ui

internal class Rfc7231DateTimeDefaults3 {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
