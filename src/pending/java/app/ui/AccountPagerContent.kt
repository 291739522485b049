/*
 * Renders a payment order's screen as two top-start stacked layers drawn from one PaymentOrder and
 * a set of callbacks. The first layer composes an action bar, an overlay for the first attachment
 * whose flow is OVERLAY, and a badge. The second composes an action panel and a side overlay for
 * the first attachment whose flow is SIDE_OVERLAY. Each overlay gets its own remembered pager
 * state that starts on that attachment's position in the list.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * Holds every value and callback as a read-only property, so Content only reflects new data when a
 * new instance is composed.
 */
class AccountPagerContent(
    private val selector: Int,
    private val pagerState: PaymentOrder,
    private val onBack: () -> Unit,
    private val onAccountSelected: (OneSpanAccount) -> Unit,
    private val onRefresh: () -> Unit,
    private val isEnabled: Boolean,
    private val showDetails: Boolean,
    private val onClose: () -> Unit,
    private val onDelete: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onEdit: () -> Unit,
    private val onSelect: () -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun Content(scope: ColumnScope) {
            // Box draws its children in call order, each above the previous, so the overlay and
            // badge sit over the action bar.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                showPagerActionBar(
                    modifier = Modifier.padding(top = Dimens.topPadding),
                    selector = selector,
                    pagerState = pagerState,
                    onBack = onBack,
                    onAccountSelected = onAccountSelected,
                    onRefresh = onRefresh
                )

                // Only the first OVERLAY attachment is used; when none exists the overlay and its
                // pager state are not composed.
                val currentAccount = pagerState.attachments
                    .firstOrNull { it.flow == AccountFlow.OVERLAY }

                if (currentAccount != null) {
                    // Given attachments [A(SIDE_OVERLAY), B(OVERLAY), C(OVERLAY)], this picks B,
                    // so the pager starts on page 1 of 3.
                    val selectedIdx = pagerState.attachments.indexOf(currentAccount)
                    // initialPage is applied only when this state is first remembered; pageCount
                    // is a lambda, so it reads the current list size on each query.
                    val pager = rememberPagerState(
                        initialPage = selectedIdx,
                        pageCount = { pagerState.attachments.size }
                    )
                    pagerOverlay(
                        isEnabled = isEnabled,
                        showDetails = showDetails,
                        account = currentAccount,
                        memo = pagerState.memo,
                        collapsedCount = pagerState.attachments.size,
                        isExpanded = pager,
                        onToggle = onDelete,
                        onConfirm = onConfirm
                    )
                }
                // Composed last so it stacks above the overlay, and it is shown whether or not an
                // OVERLAY attachment exists.
                showPagerBadge(
                    isEnabled,
                    showDetails,
                    pagerState.badge,
                    pagerState.memo,
                    onClose
                )
            }

            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                showPanelWithActions(
                    pagerState = pagerState,
                    onEditNemo = onEdit,
                    onAddAccount = onSelect,
                    onDelete = onDismiss
                )
                // Chosen independently of the first layer; in the example above this picks A, so
                // its pager starts on page 0.
                val newAccount = pagerState.attachments
                    .firstOrNull { it.flow == AccountFlow.SIDE_OVERLAY }
                if (newAccount != null) {
                    val selectedIdx = pagerState.attachments.indexOf(newAccount)
                    val pager = rememberPagerState(
                        initialPage = selectedIdx,
                        pageCount = { pagerState.attachments.size }
                    )
                    showPagerSideOverlay(
                        isEnabled = isEnabled,
                        showDetails = showDetails,
                        account = newAccount,
                        collapsedCount = pagerState.attachments.size,
                        forcedOverlay = pager,
                        memo = pagerState.memo,
                        onToggle = onConfirm
                    )
                }
            }
    }

}
