/*
 * Holds one shared constant, NO_FLAGS, equal to zero.
 */
package app.ui

abstract class NavConstants2 {
    companion object {
        const val NO_FLAGS = 0
    }
}
