/*
 * Holds statics: a zero default flags value and one shared NavActions4 instance.
 */
package app.ui

class ContentHolder {
    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmField
        val INSTANCE: NavActions4 = NavActions4()
    }
}
