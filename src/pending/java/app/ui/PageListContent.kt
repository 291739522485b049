/*
 * Renders the page list with a responsive layout for variant 2 and a compact layout for any other
 * variant.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class PageListContent(
    private val variant: Int,
    private val pages: List<PageItem>,
    private val title: CmsPreviewConfig
) {

    @Composable
    fun renderContent() {
        val r = ComposeStringResources.getStringResolver()
        if (variant == 2) {
            // remember keeps the same click handler instance across recompositions of this
            // composable.
            ResponsiveContent(pages, title, r, "", onPageClick = remember { UnitSupplier2 }, showStrike = true)
        } else {
            CompactContent(pages, title, r, onPageClick = remember { UnitAction2 }, "", true)
        }
    }
}
