/*
 * Wraps a pager jump as a callback. Each invocation starts a coroutine in the given scope that
 * moves the pager to one fixed page.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageLaunchAction(private val scope: CoroutineScope, private val state: PagerState, private val page: Int) : Function0<Unit> {
    override fun invoke() {
        this.launchPage()
    }

    fun launchPage() {
        scope.launch {
            // scrollToPage suspends, so it has to run inside the launched coroutine, and it jumps
            // without animating.
            state.scrollToPage(page)
        }
    }
}
