/*
 * Wraps AccountCard in a private composable that adds no layout, state or logic of its own.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

@Composable
private fun AccountSelectorContent(
    modifier: Modifier = Modifier,
    sizeDp: Int,
    order: PaymentOrder,
    onShowCustomPhotoTanEntry: () -> Unit,
    onAccountClick: (OneSpanAccount) -> Unit,
    onAddAccountClick: () -> Unit,
) {
    // Every parameter is passed on by name and unchanged, including the caller's modifier, which
    // defaults to an empty Modifier.
    AccountCard(
        modifier = modifier,
        order = order,
        sizeDp = sizeDp,
        onShowCustomPhotoTanEntry = onShowCustomPhotoTanEntry,
        onAccountClick = onAccountClick,
        onAddAccountClick = onAddAccountClick,
    )
}
