/*
 * Captures display settings, pager state and two click handlers so that calling the instance
 * inside a BoxScope renders a PagerOverlay. Fields of model are passed under different parameter
 * names: title becomes title, label becomes subtitle, mode becomes brushHolder and tag becomes
 * primaryLabel. The previous control and the primary button are always enabled.
 */
package app.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerBoxContent(
    @JvmField val model: DisplayConfig,
    @JvmField val compact: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val pageIndex: Int,
    @JvmField val onPageClick: () -> Unit,
    @JvmField val pageTitle: String,
    @JvmField val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        val label = model.title
        val config = model.label
        val mode = model.mode
        // For example, a compact layout gets an offset of 0.1 and any other layout gets 0.23.
        val aspectRatio = if (compact) 0.1F else 0.23F
        val isClickable = model.tag
        PagerOverlay(
            title = label,
            subtitle = config,
            brushHolder = mode,
            offset = aspectRatio,
            showPrevious = true,
            state = pagerState,
            pageCount = pageIndex,
            primaryEnabled = true,
            primaryLabel = isClickable,
            onPrimaryClick = onPageClick,
            secondaryLabel = pageTitle,
            onSecondaryClick = onDismiss,
        )
    }
}
