package app.ui

import androidx.compose.runtime.Composable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.login.model.ConsumerChannelType

/**
 * Composable content that shows the account pager with sample data and no-op callbacks.
 */
val accountPageContent: @Composable () -> Unit = {
    val accounts = listOf(OneSpanAccount("",
        ConsumerChannelType.GARMEREX_PK,
        "", null, ""))
    val menuItems = listOf(MenuItem2("", "", ImageResources.title),
        MenuItem2("", "", ImageResources.icon),
        MenuItem2("", "", ImageResources.id),
        MenuItem2("", "", ImageResources.ZERO_VALUE)
    )
    val summary = AccountSummary("", "", "", "", "", true)
    val dialog = DialogConfig("", "", "", "")
    val paymentAccounts = listOf<DisplayConfig>()
    val display = DisplayConfig(PageKind.NONE, false, "", "", null, 0f, "")
    val banner = NoticeBanner("", "")
    val archive = ArchiveDescriptor(banner, emptyList(), "", null, 100)
    val order = PaymentOrder("", menuItems, accounts, "", "", "", null, summary,
        "", "", "", "", false, "", paymentAccounts, display, false, dialog, false, false, archive)

    AccountPagerUi.showSettingsSheet(
        order,
        2,
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
