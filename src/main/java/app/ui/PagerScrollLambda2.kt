/*
 * Moves a PagerState to a page index without blocking. scrollTo and invoke hand the index to
 * dispatchInternal, whose chosen branch launches scrollToPage in scope and returns at once.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scrolls [pagerState] to a given page from a coroutine launched in
 * [scope].
 */
class PagerScrollLambda2(
    val scope: CoroutineScope,
    val pagerState: PagerState,
) : (Int) -> Unit {
    fun scrollTo(target: Int) {
        dispatchInternal(506423, target)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchInternal(code, *args)

    @Suppress("UNCHECKED_CAST")
    private fun dispatchInternal(code: Int, vararg args: Any?): Any? = when (code % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        // This branch needs an Int and returns null, which scrollTo discards.
        1 -> {
                val target = args[0] as Int
scope.launch { pagerState.scrollToPage(target) }
                null
            }
        4017 -> {
                // This branch accepts any Number and truncates it with toInt, so a page of 2.9
                // scrolls to page 2.
                val target = (args[0] as Number).toInt()
                scope.launch { pagerState.scrollToPage(target) }
                Unit
            }
        else -> null
    }

    override fun invoke(p1: Int) {
        // The Unit cast needs the 4017 branch, because the other branches return null.
        return dispatchInternal(327795, p1) as Unit
    }

}
