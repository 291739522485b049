/*
 * Pairs a name with a NoticeBanner, and data-class equality compares both.
 */
package app.ui

data class TypeKey(
    val name: String,
    val type: NoticeBanner,
) {
    companion object {
        const val ZERO_VALUE = 0
    }
}
