/*
 * Internal composable that passes the modifier, accounts, summary, purpose and per-account total
 * callback unchanged to AccountList, with the modifier defaulting to an empty Modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

@Composable
internal fun AccountListContent(
    modifier: Modifier = Modifier,
    items: List<OneSpanAccount>,
    number: AccountSummary,
    accounts: AccountPurpose,
    total: (OneSpanAccount) -> Unit,
) {
    AccountList(modifier, items, number, accounts, total)
}
