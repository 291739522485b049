/*
 * A no-argument action that reports a done click to the fragment's view model.
 */
package app.ui

import de.garmerex.phototan.transactionsuccess.ui.TransactionSuccessFragment

class TransactionSuccessCallback(val fragment: TransactionSuccessFragment) : () -> Unit
{
    override fun invoke()
    {
        fragment.viewModel.onDoneClicked()
    }
}
