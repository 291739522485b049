/*
 * Data class holding one NoticeBanner, with a companion constant flag of zero.
 */
package app.ui

data class ValueHolder(val value: NoticeBanner) {
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
