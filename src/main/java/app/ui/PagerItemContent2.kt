/*
 * Adapts a composable that takes a page index to the pager's content shape of PagerScope plus
 * page.
 */
package app.ui

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Адаптер для контента страницы пейджера: унификация сигнатуры вызова.
 */
class PagerItemContent2(val content: @Composable (
        page: Int
) -> Unit) : @Composable (PagerScope, Int) -> Unit
{
    @Composable
    override fun invoke(
            scope: PagerScope,
            page: Int
    )
    {
        // The PagerScope argument is dropped, so only the page index reaches the wrapped content.
        content(page)
    }
}
