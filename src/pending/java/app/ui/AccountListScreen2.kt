/*
 * Builds a fixed screen state from ten sample accounts, the default account purpose and empty
 * strings, then renders the account details screen inside the app theme; the composable takes no
 * inputs.
 */
package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.app.infrastructure.uicomponents.compose.theming.AppTheme
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

@Composable
fun AccountListScreen2() {
    val accounts: MutableList<OneSpanAccount> = mutableListOf()
    // Each step adds one inactive and one active sample account
    repeat((0..4).count()) {
        accounts.add(
            OneSpanAccount(
                id = "",
                internalId = "",
                publicKey = "",
                accountNumber = "",
                active = false,
            )
        )
        accounts.add(
            OneSpanAccount(
                id = "",
                internalId = "",
                publicKey = "",
                accountNumber = "",
                active = true,
            )
        )
    }
    val selectedAccount = AccountAccountDetailsInit("", "")
    val featureSet = AccountPurpose.DEFAULT
    val summaryInit = AccountSummary("", "", "", "", "", true)
    // Arguments are positional, so their order must match the constructor's parameter order.
    val screenState = AccountDetailsScreenState(
        selectedAccount,
        "",
        "",
        "",
        accounts,
        featureSet,
        summaryInit,
        "",
        false,
    )
    // AppTheme wraps the screen so it renders with the app's theme values.
    AppTheme {
        AccountDetailsScreen(screenState)
    }
}
