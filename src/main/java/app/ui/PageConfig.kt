/*
 * Immutable value holding a page's header, footer, theme, title, URL and options.
 */
package app.ui

data class PageConfig(
    val header: CmsPreviewConfig,
    val footer: CmsPreviewConfig,
    val theme: NoticeBanner,
    val title: String,
    val url: String,
    val options: ActionType
)
