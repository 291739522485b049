package obbezo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.ui.ConfirmationRequest
import app.ui.Dimens
import app.ui.ThemeLocals
import app.ui.TransactionScreen
import app.ui.TransactionViewModel2
import de.garmerex.phototan.transaction.common.model.Transaction

/**
 * The scanned transaction screen: the view model's transaction data (title and body) on the app's transaction
 * screen, with its TAN above. A scanned transaction is confirmed by typing its TAN elsewhere, so its buttons only close
 * the screen.
 */
@Composable
fun TransactionScreen(viewModel: TransactionViewModel2) {
    val state by viewModel.viewState.collectAsState()
    Column {
        Text(text = state.reference, modifier = Modifier.padding(Dimens.contentPadding), style = ThemeLocals.typography.heading)
        // The transaction screen fills the rest of the height (its scrolling content takes the size it is given)
        Box(Modifier.weight(1f), propagateMinConstraints = true) {
            TransactionScreen(
                ConfirmationRequest(transaction = Transaction(state.label, state.reference, state.pairs), title = state.label),
                viewModel::textFor, {}, viewModel::dismiss, viewModel::dismiss,
            )
        }
    }
}
