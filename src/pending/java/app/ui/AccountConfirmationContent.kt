/*
 * Composable preview that shows TansachePreview inside the app theme, fed with a transfer request
 * whose text fields are all empty strings and whose account is default-constructed.
 */
package app.ui

import androidx.compose.runtime.Composable

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

@Composable
fun AccountConfirmationContent() {
    val notice = NoticeBanner(
        header = "",
        description = "",
    )
    val account = OneSpanAccount()
    // Built once outside the preview content and captured by it
    val transferData = TransferRequest(
        noticeBanner = notice,
        internalAccount = account,
        payee = "",
        purpose = "",
        externalAccount = "",
    )
    PreviewHost.AppTheme {
        TansachePreview(
            transferData = transferData
        )
    }
}
