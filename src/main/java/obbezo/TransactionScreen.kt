package obbezo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.ConfirmationRequest
import app.ui.TransactionScreen
import app.ui.TransactionViewModel2
import de.garmerex.phototan.transaction.common.model.Transaction

/**
 * The scanned transaction screen: the view model's transaction data (title, body and TAN) on the app's transaction
 * screen. A scanned transaction is confirmed by typing its TAN elsewhere, so its buttons only close the screen.
 */
@Composable
fun TransactionScreen(viewModel: TransactionViewModel2) {
    val state by viewModel.viewState.collectAsState()
    TransactionScreen(
        ConfirmationRequest(transaction = Transaction(state.label, state.reference, state.pairs), title = state.label),
        viewModel::textFor, {}, viewModel::dismiss, viewModel::dismiss,
    )
}
