package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class PagerComposableLambda(
    @JvmField val modifier: Modifier,
    @JvmField val initialPage: Int,
    @JvmField val pagerState: PagerState,
    @JvmField val enabled: Boolean,
    @JvmField val reverseLayout: Boolean,
    @JvmField val elevation: Float,
    @JvmField val shape: Shape,
    @JvmField val borderWidth: Float,
    @JvmField val contentColor: Long,
    @JvmField val borderColor: Long,
    @JvmField val visible: Boolean,
    @JvmField val onPageChange: (Int) -> Unit,
    @JvmField val flags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val defaultMask: Int,
) {
    @Composable
    operator fun invoke() {
        PagerStripRow(
            modifier,
            initialPage,
            pagerState,
            enabled,
            reverseLayout,
            elevation,
            shape,
            borderWidth,
            contentColor,
            borderColor,
            visible,
            onPageChange,
        )
    }
}
