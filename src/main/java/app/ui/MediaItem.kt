/*
 * Carries one media entry's fields, with an optional label; equality compares all fields by value.
 */
package app.ui

data class MediaItem(
    val name: String,
    val path: String,
    val mimeType: String,
    val url: String,
    val source: NoticeBanner,
    val label: String?,
    val enabled: Boolean,
    val hidden: Boolean,
)
