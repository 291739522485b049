package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * The accounts list screen on [AccountDetails]: it loads the accounts when shown ([onReset]), shows the state's notice
 * and one row per account; a row selects its account ([onSelect]) and opens its details ([onReceiverConfirm]). The
 * target mode ([isTarget]) and the receiver error sheet ([onReceiverDismiss]) are not read here.
 */
@Composable
fun ConfirmScreen(
    accountDetails: AccountDetails,
    isTarget: Boolean,
    modifier: Modifier = Modifier,
    onSelect: (OneSpanAccount) -> Unit,
    onReset: () -> Unit,
    onReceiverDismiss: () -> Unit,
    onReceiverConfirm: () -> Unit,
) {
    LaunchedEffect(Unit) { onReset() }
    Column(modifier.padding(DimenTokens.screenPadding)) {
        NoticeBannerView(Modifier, accountDetails.session)
        for (account in accountDetails.accounts) {
            Text(
                text = account.activationIdAlias.ifEmpty { account.displayId },
                modifier = Modifier.clickable {
                    onSelect(account)
                    onReceiverConfirm()
                },
            )
        }
    }
}
