/*
 * Callback that, when invoked, reports the pager's current page index to onPageChanged.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class PageChangeNotifier(
  val onPageChanged: Function1<Int, Unit>,
  val pagerState: PagerState,
) : Function0<Unit> {
  override fun invoke() {
    // Reads currentPage at call time, not at construction.
    onPageChanged.invoke(pagerState.currentPage)
  }
}
