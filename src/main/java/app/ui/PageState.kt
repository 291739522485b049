/*
 * Screen state pairing a header banner with an optional section list that is null unless given.
 */
package app.ui

data class PageState(
    val header: NoticeBanner,
    val items: List<Section>? = null
) {
    companion object {
        const val MAX_ITEMS = 8
    }
}
