/*
 * Pairs a NoticeBanner with a Boolean flag as one value with data-class equality.
 */
package app.ui

data class TaggedPayload(val payload: NoticeBanner, val flag: Boolean) {
    companion object {
        const val DEFAULT_TAG = 0
    }
}
