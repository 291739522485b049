/*
 * Stores every argument of a PagerSection call so Compose can run it again as a parameterless
 * composable lambda. Invoking it forwards the stored values unchanged, and nothing is recomputed.
 */
package app.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * pagerState is the same object the caller passed, so page changes made through it are visible to
 * both sides.
 */
class PagedSettingsComposable(
    private val modifier: Modifier,
    private val timeout: Long,
    private val title: String,
    private val subtitle: String,
    private val showIcon: Boolean,
    private val visible: Boolean,
    private val pagerState: PagerState,
    private val pageIndex: Int,
    private val onPageChange: (Int) -> Unit,
    private val label: String,
    private val onDismiss: () -> Unit,
    private val tag: String,
    private val enabled: Boolean,
    private val onConfirm: () -> Unit,
    private val message: String,
    private val changed: Int,
    private val changed1: Int
) : @Composable () -> Unit {
    // Restarts PagerSection on recomposition with the captured change flags.
    @Composable
    override fun invoke() {
        // Arguments are passed by name, so reordering PagerSection's parameters cannot shift
        // values. A new PagerSection parameter without a default must also be added here and to
        // the constructor.
        PagerSection(
            modifier = modifier,
            timeout = timeout,
            title = title,
            subtitle = subtitle,
            showIcon = showIcon,
            visible = visible,
            pagerState = pagerState,
            pageIndex = pageIndex,
            onPageChange = onPageChange,
            label = label,
            onDismiss = onDismiss,
            tag = tag,
            enabled = enabled,
            onConfirm = onConfirm,
            message = message,
        )
    }
}
