/*
 * Hosts a classic Android view in Compose, with creation and updates handled by objects built from
 * the account and lifecycle owner.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner

@Composable
fun AccountView(
    modifier: Modifier = Modifier,
    account: AccountInfo2,
    owner: LifecycleOwner
) {
    // Keyed on account and owner, so both objects are rebuilt only when either input changes.
    val factory = remember(account, owner) { AccountViewFactory(account, owner) }
    val update = remember(account, owner) { AccountViewUpdater(account, owner) }
    AndroidView(
        factory = factory,
        modifier = modifier,
        update = update
    )
}
