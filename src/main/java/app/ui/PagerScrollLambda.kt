/*
 * Works as an (Int) -> Unit page callback: each call launches a coroutine in scope that jumps
 * pagerState to the page without animation.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  受け取ったページ番号で [PagerSyncCoroutine] を [scope] 上に起動する Lambda。
 */
public class PagerScrollLambda(
        public val scope: CoroutineScope,
        public val pagerState: PagerState,
        public val onDone: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(targetPage: Int) {
        scrollTo(targetPage)
    }

    fun scrollTo(selectedPage: Int) {
        // onDone runs only after scrollToPage returns.
        scope.launch { pagerState.scrollToPage(selectedPage); onDone() }
    }
}
