/*
 * Immutable value holding an entry's kind, banner category, title and optional description.
 */
package app.ui

data class ContentEntry(
    val kind: Int,
    val category: NoticeBanner,
    val title: String,
    val description: String = ""
)
