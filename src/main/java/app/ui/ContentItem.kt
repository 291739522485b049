/*
 * Data class holding an item's text fields, its NoticeBanner type, and enabled and visible flags.
 */
package app.ui

data class ContentItem(
    val title: String,
    val enabled: Boolean,
    val type: NoticeBanner,
    val subtitle: String,
    val body: String,
    val visible: Boolean,
    val footer: String
) {
    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
