/*
 * Handles a link from the transaction success screen by starting an activity for that URI, then
 * navigating to a snackbar destination.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import de.garmerex.phototan.transactionsuccess.ui.TransactionSuccessFragment

class OpenLinkAction(
    private val fragment: TransactionSuccessFragment,
) : (String) -> Unit {

    override fun invoke(link: String) {
        // An empty link does nothing: no activity is started and no navigation follows.
        if (link.isNotEmpty()) {
            fragment.startActivity(
                Intent(
                    StringCodec.decode(
                        "",
                        (CipherKey.value() xor 0x44da).toShort(),
                        (CipherKey.value() xor 0x78a6).toShort(),
                    ),
                    Uri.parse(link),
                )
            )
            fragment.navigateTo(NavGraphDirections.actionSnackBar(true, null, false, false, null, null))
        }
    }
}
