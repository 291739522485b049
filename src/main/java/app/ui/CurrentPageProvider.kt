/*
 * Reads the pager's current page anew on each call, as a plain function.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

class CurrentPageProvider(val state: PagerState) : () -> Int {
    override fun invoke(): Int {
        return state.currentPage
    }
}
