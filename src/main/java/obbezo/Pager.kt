package obbezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.ContentEntry
import app.ui.Dimens
import app.ui.PagerStripRow
import app.ui.ScrollToPageAction
import kotlinx.coroutines.launch

/**
 * The step-by-step pages: a close button, one page per entry (title and description), the page strip, and a button that
 * goes to the next page or, on the last, finishes. One layout: [isLandscape] is taken and not read.
 */
@Composable
fun Pager(
    screens: List<ContentEntry>,
    closeButtonContentDescription: String,
    isLandscape: Boolean,
    onPageChanged: (Int) -> Unit,
    close: () -> Unit,
    onFinish: () -> Unit,
) {
    val pagerState = rememberPagerState { screens.size }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState.currentPage) { onPageChanged(pagerState.currentPage) }
    Column(Modifier.padding(Dimens.Base)) {
        IconButton(close) { Icon(Icons.Default.Close, closeButtonContentDescription) }
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            Column {
                Text(screens[page].title)
                Text(screens[page].description)
            }
        }
        PagerStripRow(itemCount = screens.size, state = pagerState, showPeek = false, highlightActive = true)
        Button({
            if (pagerState.currentPage >= screens.size - 1) onFinish()
            else scope.launch { ScrollToPageAction(pagerState, pagerState.currentPage + 1).scroll() }
        }, Modifier.fillMaxWidth()) { Icon(Icons.AutoMirrored.Filled.ArrowForward, null) }
    }
}
