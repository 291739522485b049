/*
 * Shows a pager overlay built from a display config, a fragment's view model and an observed order
 * state. Invoke hands off to Content, which reads the config fields and the current state value,
 * remembers the click handlers and a page-count lambda, and passes them with a pager state to
 * PagerOverlay.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.garmerex.phototan.main.ui.MainFragment

class PagerContentLambda5(
    @JvmField val config: DisplayConfig,
    @JvmField val fragment: MainFragment,
    @JvmField val pageStateHolder: State<PaymentOrder>,
) {
    @Composable
    operator fun invoke(box: BoxScope) {
        Content(box)
    }

    @Composable
    public fun Content(box: BoxScope) {
        val title = config.title
        val imageDesc = config.label
        val captionMode = config.mode
        val scale = config.scale
        val pageData = pageStateHolder.unwrapState()
        val doneEnabled = pageData.memo
        var vm = fragment.viewModel33
        // The handler is remembered per view model instance, so it is rebuilt only when that
        // instance changes between recompositions.
        val onDownloadClick = remember(vm) { ReceiverRunnable(vm) }
        val showDoneButton = config.tag
        vm = fragment.viewModel33
        val onDoneClick = remember(vm) { ActivityReferenceAction(vm) }
        // Keyed on the holder rather than its value, so the same lambda is kept while only the
        // value inside the holder changes.
        val countFn = remember(pageStateHolder) { PagerPageCountLambda(pageStateHolder) }
        @Suppress("UNCHECKED_CAST")
        val pagerState = rememberPagerState(4, pageCount = countFn as () -> Int)
        // The overlay's page count is read straight from the current attachments list, separately
        // from the pager's count lambda.
        val attachmentCount = pageStateHolder.unwrapState().attachments.size
        @Suppress("UNCHECKED_CAST")
        PagerOverlay(
            title = title,
            subtitle = imageDesc,
            brushHolder = captionMode,
            offset = scale,
            showPrevious = true,
            state = pagerState,
            pageCount = attachmentCount,
            primaryEnabled = true,
            primaryLabel = showDoneButton,
            onPrimaryClick = onDoneClick as () -> Unit,
            secondaryLabel = doneEnabled,
            onSecondaryClick = onDownloadClick as () -> Unit,
        )
    }
}
