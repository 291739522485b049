/*
 * Holds one shared integer code constant in a companion object.
 */
package app.ui

class NavConstants {

    companion object {
        const val DEFAULT_CODE = 0
    }
}
