/*
 * Renders a vertical list of OneSpan accounts as clickable Compose rows. Each row takes its title,
 * subtitle and action text from an AccountSummary definition, and its status text from the
 * account's display id or alias. A row shows the trailing action text only when the purpose calls
 * for it, and clicking a row hands that account to the caller's listener. A fixed sample list
 * feeds two themed previews.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * Sample accounts for the previews below, some marked disabled, so the list renders more than one
 * row.
 */
val accounts =
    listOf(
        OneSpanAccount(
            activationId = "DDDDDDDD",
            loginNumber = "",
            activationIdAlias = "",
            signKey = "",
            authKey = "",
            disabled = true
        ),
        OneSpanAccount(
                activationId = "",
                loginNumber = ">>>>",
                activationIdAlias = "",
                signKey = "",
                authKey = "\u0011\u0011\u0011\u0011\u0011\u0011"

        ),
        OneSpanAccount(
                activationId = "",
                loginNumber = "",
                activationIdAlias = "",
                signKey = "",
                authKey = "",
                disabled = true)
    )
            

@Composable
fun AccountList(
        modifier: Modifier = Modifier,
        accounts: List<OneSpanAccount>,
        textDefinition: AccountSummary,
        purpose: AccountPurpose = AccountPurpose.DEFAULT,
        buttonListener: (account: OneSpanAccount) -> Unit
) {
    // The outer column spaces the rows by Dimens.listSpacing and left-aligns them.
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.listSpacing),
            horizontalAlignment = Alignment.Start
    ) {
        // Builds one row per account in list order, so an empty list renders an empty column.
        for (account in accounts) {
                Column(
                        horizontalAlignment = Alignment.Start
                ) {
                        TextActionItem(
                                modifier = null,
                                title = textDefinition.titleText,
                                titleRes = 0,
                                // An account with an alias shows the alias subtitle when the definition prefers it
                                subtitle = textDefinition.subtitleText.takeUnless {
                                        // Both this subtitle choice and the status choice below
                                        // use the same test, so the alias subtitle and the alias
                                        // status text always appear together.
                                        account.activationIdAlias.isNotEmpty() && textDefinition.preferAlias
                                } ?: textDefinition.aliasSubtitleText,
                                subtitleRes = 0,
                                accessibilityHint = account.loginNumber,
                                enabled = true,
                                statusText = account.displayId.takeUnless {
                                        // With preferAlias true and an alias of "Main", the status
                                        // reads "Main". With an empty alias, or with preferAlias
                                        // false, it reads the account's displayId.
                                        account.activationIdAlias.isNotEmpty() && textDefinition.preferAlias
                                } ?: account.activationIdAlias,
                                showStatus = false,
                                showAlias = false,
                                icon = R.drawable.ic_account,
                                // Trailing action only for activation, or for a reset PIN not yet onboarded
                                trailingContent =
                                        if (purpose == AccountPurpose.ACTIVATION ||
                                                purpose == AccountPurpose.RESET_PIN && !account.isResetPinOnboarded
                                        ) {
                                                { Text(text = textDefinition.actionText) }
                                        } else {
                                                // The && binds before ||, so ACTIVATION always gets
                                                // the action, RESET_PIN gets it only when not yet
                                                // onboarded, and every other purpose gets none.
                                                null
                                        },
                                onClick = { buttonListener(account) }
                        )
                }
        }
    }
}

/**
 * Previews the list in ACTIVATION purpose, so every sample row shows the trailing action text. The
 * no-op listener ignores clicks.
 */
@ThemedPreviews
@Composable
fun AccountListPreview() {
    VVBAPTheme {
        Surface {
            AccountList(
                    modifier = Modifier,
                    accounts = accounts,
                    textDefinition = AccountSummary.registerGuideAccount(AccountPurpose.ACTIVATION),
                    purpose = AccountPurpose.ACTIVATION,
                    buttonListener = {},
            )
        }
    }
}

/**
 * Takes the same arguments as AccountListPreview, so it renders the same list under the themed
 * preview setup.
 */
@ThemedPreviews
@Composable
fun AccountListPreviewAlt() {
        VVBAPTheme {
                Surface {
                        AccountList(
                                modifier = Modifier,
                                accounts = accounts,
                                textDefinition = AccountSummary.registerGuideAccount(AccountPurpose.ACTIVATION),
                                purpose = AccountPurpose.ACTIVATION,
                                buttonListener = {},
                        )
                }
        }
}
