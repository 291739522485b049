/*
 * Holds a page's title and subtitle configs plus its position.
 */
package app.ui

data class PageItem(
    val title: CmsPreviewConfig,
    val subtitle: CmsPreviewConfig,
    val position: Int
)
