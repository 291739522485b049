/*
 * Holds an option's enabled flag, label, description and attached banner.
 */
package app.ui

data class TaggedOption(
    val enabled: Boolean,
    val label: String,
    val description: String,
    val payload: NoticeBanner
) {
    companion object {
        const val NONE = 0
    }
}
