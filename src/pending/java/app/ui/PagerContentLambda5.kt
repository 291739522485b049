package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.garmerex.phototan.main.ui.MainFragment
import kotlin.jvm.internal.Lambda

class PagerContentLambda5(
    @JvmField val config: DisplayConfig,
    @JvmField val fragment: MainFragment,
    @JvmField val pageStateHolder: State<PaymentOrder>,
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {

    override fun invoke(box: BoxScope, composer: Composer, bits: Int) {
        Content(box, composer, bits)
    }

    public fun Content(box: BoxScope, composer: Composer, bits: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous group
        if (bits and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(1377917604, bits, -1, "")
        }

        val title = config.title
        val imageDesc = config.label
        val captionMode = config.mode
        val scale = config.scale

        val pageData = pageStateHolder.unwrapState()
        val doneEnabled = pageData.memo

        var vm = fragment.viewModel33
        composer.startReplaceGroup(1490112197)
        val vmChanged = composer.changedInstance(vm)
        var onDownloadClick = composer.rememberedValue()
        if (vmChanged || onDownloadClick === Composer.Empty) {
            onDownloadClick = ReceiverRunnable(vm)
            composer.updateRememberedValue(onDownloadClick)
        }
        composer.endReplaceGroup()
        val showDoneButton = config.tag

        vm = fragment.viewModel33
        composer.startReplaceGroup(1490121638)
        val vmChangedAgain = composer.changedInstance(vm)
        var onDoneClick = composer.rememberedValue()
        if (vmChangedAgain || onDoneClick === Composer.Empty) {
            onDoneClick = ActivityReferenceAction(vm)
            composer.updateRememberedValue(onDoneClick)
        }
        composer.endReplaceGroup()

        composer.startReplaceGroup(1490126695)
        val stateChanged = composer.changed(pageStateHolder)
        var countFn = composer.rememberedValue()
        if (stateChanged || countFn === Composer.Empty) {
            countFn = PagerPageCountLambda(pageStateHolder)
            composer.updateRememberedValue(countFn)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        val pagerState = rememberPagerState(4, 0.0f, countFn as () -> Int, composer, 6, 2)

        val attachmentCount = pageStateHolder.unwrapState().attachments.size

        @Suppress("UNCHECKED_CAST")
        PagerArrowLayouts.PagerOverlay(
            modifier = null,
            topColor = 0L,
            title = title,
            subtitle = imageDesc,
            secondary = null,
            mode = captionMode,
            scale = scale,
            showPagination = true,
            showDownload = false,
            pagerState = pagerState,
            pageCount = attachmentCount,
            onPageChange = null,
            showMercure = true,
            showDone = showDoneButton,
            onDone = onDoneClick as () -> Unit,
            payEnabled = doneEnabled,
            onPay = onDownloadClick as () -> Unit,
            composer,
            12582912,
            384,
            2323,
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
