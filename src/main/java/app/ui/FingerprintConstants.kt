/*
 * Holds one shared integer constant, DEFAULT_STATE, set to zero.
 */
package app.ui

class FingerprintConstants {
    companion object {
        const val DEFAULT_STATE = 0
    }
}
