/*
 * Opens the stored URI through LinkLauncher from the progress fragment's activity, passing the
 * auth method and flag, when invoked.
 */
package app.ui

import android.net.Uri
import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment

class OpenAppLauncherAction(
    private val fragment: TransactionApp2AppProgressFragment,
    private val uri: Uri,
    private val options: AuthMethod,
    private val flag: Boolean
) : () -> Unit {

    override fun invoke() {
        // The activity is read at invocation, not at construction.
        LinkLauncher.launch(LinkLauncher.INSTANCE, fragment.activity, uri, options, flag, false, 16, null)
    }
}
