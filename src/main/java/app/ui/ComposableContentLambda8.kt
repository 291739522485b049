/*
 * Holds the arguments for ConfirmScreen as fields and, when invoked as a composable, passes all of
 * them except the two flag integers to ConfirmScreen.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import kotlin.Unit

class ComposableContentLambda8(
    val stateHolder: AccountDetails,
    val enabled: Boolean,
    val modifier: Modifier,
    val onAccountSelected: Function1<OneSpanAccount, Unit>,
    val onCancel: Function0<Unit>,
    val onConfirm: Function0<Unit>,
    val onDetails: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        ConfirmScreen(stateHolder, enabled, modifier, onAccountSelected, onCancel, onConfirm, onDetails)
    }
}
