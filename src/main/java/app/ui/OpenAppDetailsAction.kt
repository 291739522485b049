/*
 * Unpacks a link, auth method and test-page flag, then hands them to LinkLauncher with the
 * fragment's current activity.
 */
package app.ui

import android.net.Uri
import de.garmerex.phototan.transactionapp2app.ui.details.TransactionApp2AppDetailsFragment

class OpenAppDetailsAction(
    private val fragment: TransactionApp2AppDetailsFragment
) : (Triple<Uri, AuthMethod, Boolean>) -> Unit {

    override fun invoke(value: Triple<Uri, AuthMethod, Boolean>) {
        // Destructuring follows Triple order: the first value is the link and the third is the
        // test-page flag.
        val (link, authMethod, openTestPage) = value
        LinkLauncher.launch(
            LinkLauncher.INSTANCE,
            fragment.activity,
            link,
            authMethod,
            openTestPage, false, 16, null
        )
    }
}
