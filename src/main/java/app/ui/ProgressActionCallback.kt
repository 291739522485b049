package app.ui

import androidx.navigation.NavDirections
import de.garmerex.phototan.transactionapp2app.ui.progress.TransactionApp2AppProgressFragment

/** Navigates the progress screen once its animation has ended. */
internal class ProgressActionCallback(
    val fragment: TransactionApp2AppProgressFragment,
    val directions: NavDirections
) : () -> Unit {
    override fun invoke() = fragment.navigateTo(directions)
}
