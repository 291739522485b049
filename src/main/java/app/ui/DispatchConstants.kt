/*
 * Exposes a single compile-time integer constant through the companion object, so it can be read
 * without an instance.
 */
package app.ui

class DispatchConstants {
    companion object {
        const val baseCode = 0
    }
}
