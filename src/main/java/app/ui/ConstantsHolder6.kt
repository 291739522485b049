/*
 * Holds a zero flag constant and one shared NavActions3 instance.
 */
package app.ui

class ConstantsHolder6 {
    companion object {
        const val NONE = 0b0000_0000_0000_0000_0000_0000_0000_0000

        @JvmField
        val DEFAULT = NavActions3()
    }
}
