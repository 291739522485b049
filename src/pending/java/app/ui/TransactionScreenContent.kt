/*
 * Composable that builds a transaction record from fetched pairs, a decoded default amount text
 * and blank account fields, then renders it inside the app theme with a landscape flag.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun TransactionScreenContent() {
    val pairs = TransactionDetailsComposables.getTransactionPairs()
    val defaultText = StringDecoder.decode("", (SaltProvider.value() xor 0x68CE).toShort())
    val amount = ImageSourceRef(defaultText, null, false, false, 14, null)
    // Two separately built blank AccountInfo values fill the remitter and target references.
    val emptyAccount = AccountInfo("", "", null, "", 4, null)
    val emptyLabel = AccountInfo("", "", null, "", 4, null)
    val transactionInfo = TransactionInfo2(
        pairs = pairs,
        amount = amount,
        remitter = "",
        remitterReference = emptyAccount,
        targetAccountNumber = "",
        targetAccountReference = emptyLabel
    )
    // The compared orientation value is derived from a runtime mask
    val isLandscape = LocalConfiguration.current.orientation == (MaskProvider.value() xor 0x0F2D6EC6)
    PreviewHost.AppTheme(
        content = { ThemedContentLambda(transactionInfo, isLandscape) }
    )
}
