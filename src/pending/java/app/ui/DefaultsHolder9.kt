/*
 * Provides a zero constant and a shared ZeroParamsStartIcon constructed with null.
 */
package app.ui

class DefaultsHolder9 {
    companion object {
        const val ZERO = 0

        @JvmField
        val INSTANCE = ZeroParamsStartIcon(null)
    }
}
