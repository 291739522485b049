/*
 * Immutable value pairing a NoticeBanner with text fields, a count, a path and an enabled flag.
 */
package app.ui

data class Profile(
    val origin: NoticeBanner,
    val title: String,
    val count: Int,
    val label: String,
    val path: String,
    val enabled: Boolean,
    val category: String,
    val summary: String,
) {
    companion object {
        const val INITIAL = 0
    }
}
