/*
 * Defines a compile-time default index of zero, inlined wherever it is referenced.
 */
package app.ui

class Constants3 {

    companion object Companion {
        const val DEFAULT_INDEX = 0
    }
}
